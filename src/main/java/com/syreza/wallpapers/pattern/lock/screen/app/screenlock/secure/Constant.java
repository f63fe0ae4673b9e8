package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

/**
 * Values shared by the screens: the lock screen backgrounds, indexed by the stored bg_image, and
 * the lock's on flag.
 */
public class Constant {
    public static final int[] backgroundImages = {R.drawable.lock_bg_1, R.drawable.lock_bg_2, R.drawable.lock_bg_3};
    public static boolean lockEnabled = false;
}
