/*
 * Receives the consent form's outcome for the splash screen. It logs an error's code and message
 * when there is one, then initializes ads only if the consent form reports that ads may be
 * requested; an error does not skip that check.
 */
package peldero;

import android.util.Log;

import consent.ConsentError;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Splash;

public final class SplashResultHandler {
    public final Splash splash;

    public SplashResultHandler(Splash activity) {
        this.splash = activity;
    }

    public final void handleResult(ConsentError errorResult) {
        Splash activity = this.splash;

        if (errorResult != null) {
            Log.w("ContentValues", errorResult.code + ": " + errorResult.message);
        }

        if (activity.consentForm.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
