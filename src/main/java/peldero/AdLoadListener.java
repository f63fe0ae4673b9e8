/*
 * Receives interstitial load results for the splash screen and writes them into the splash
 * activity's fields. On failure it clears the held ad and sets the plain logo background. On
 * success it stores the ad, sets the ad-variant background and attaches an AdEventListener, so
 * later show and dismiss events reach the splash. Both paths hide the splash animation.
 */
package peldero;

import S0.FullScreenDelegate;
import S0.FullScreenCallbackWrapper;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.R;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Splash;
import com.google.android.gms.internal.ads.la;

import W0.AdLogger;
import adloader.AdRequestLoader;
import M0.LoadError;
import X0.AdLoadCallback;

public final class AdLoadListener extends AdLoadCallback {

    /**
     * AdEventListener also reaches the splash through this field.
     */
    public final Splash activity;

    public AdLoadListener(Splash splash) {
        this.activity = splash;
    }

    @Override // X0.AdLoadCallback
    public final void onAdFailedToLoad(LoadError loadError) {
        Log.i("TAG", loadError.message);
        this.activity.interstitialAd = null;
        this.activity.logoView.setBackgroundResource(R.drawable.splash_logo_bg);
        this.activity.splashGif.setVisibility(View.INVISIBLE);
    }

    @Override // X0.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        AdRequestLoader adRequestLoader = (AdRequestLoader) obj;
        this.activity.interstitialAd = adRequestLoader;
        Log.i("TAG", "onAdLoaded");
        this.activity.logoView.setBackgroundResource(R.drawable.splash_logo_bg_ad);
        this.activity.splashGif.setVisibility(View.INVISIBLE);
        // Attached only after the ad is stored, since the listener's callbacks clear that same
        // field.
        AdEventListener adEventListener = new AdEventListener(this);
        la loadedAd = (la) this.activity.interstitialAd;
        try {
            FullScreenDelegate delegate = loadedAd.c;
            // With no delegate, no content callback is attached, so dismissal never reaches
            // AdEventListener's navigation.
            if (delegate != null) {
                delegate.setContentCallback(new FullScreenCallbackWrapper(adEventListener));
            }
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
