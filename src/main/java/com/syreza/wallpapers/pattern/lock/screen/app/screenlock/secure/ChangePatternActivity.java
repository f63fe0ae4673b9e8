package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

/**
 * The pattern recorder with the pattern listener of kind 10.
 */
public class ChangePatternActivity extends InsertPatternActivity {

    {
        kind = 10;
    }
}
