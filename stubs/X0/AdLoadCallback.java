package X0;

import M0.LoadError;

/**
 * Stand-in for the ads SDK's interstitial load callback.
 */
public abstract class AdLoadCallback {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError loadError);
}
