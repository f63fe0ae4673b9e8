package com.google.android.gms.internal.ads;

import android.app.Activity;

import S0.FullScreenCallbackWrapper;
import S0.FullScreenDelegate;
import adloader.AdRequestLoader;

/**
 * Stand-in for the ads SDK's loaded interstitial: show reports shown, then dismissed, to the
 * callback set on c.
 */
public final class la extends AdRequestLoader {
    public final FullScreenDelegate c = new FullScreenDelegate();

    @Override
    public void show(Activity activity) {
        FullScreenCallbackWrapper wrapper = c.callback;
        if (wrapper != null) {
            wrapper.callback.onShown();
            wrapper.callback.onDismissed();
        }
    }
}
