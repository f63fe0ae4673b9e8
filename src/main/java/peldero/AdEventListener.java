/*
 * Routes full-screen ad lifecycle events to one of two targets, chosen by the constructor used.
 * For the splash flow, dismissal clears the activity's held ad and then picks the next screen in a
 * fixed order: overlay permission, then notification listener access, then the lock settings
 * screen. The splash is finished after each of these launches. In the splash flow, show and
 * show-failure events only clear the held ad and log. For the mediation flow, show and dismiss
 * pass through a main-thread check and are forwarded through the target, with remote-call failures
 * logged instead of thrown.
 */
package peldero;

import M0.FullScreenCallback;

import android.content.Intent;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.LockSettingPreference;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen1;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen2;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Splash;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.mt;

import W0.AdLogger;
import Y0.MediationListener;
import o1.Preconditions;

public final class AdEventListener extends FullScreenCallback {
    // 0: splash interstitial callback (target is an AdLoadListener); 1: mediation adapter callback (target is a MediationListener)
    public final int kind;
    /**
     * Its runtime type must match kind, because every callback casts it without checking.
     */
    public final Object target;

    /**
     * Splash-flow constructor: kind 0 makes each callback cast target to AdLoadListener.
     */
    public AdEventListener(AdLoadListener adLoadListener) {
        super();
        this.kind = 0;
        this.target = adLoadListener;
    }

    @Override // M0.FullScreenCallback
    public final void onDismissed() {
        switch (this.kind) {
            case 0: {
                Log.d("TAG", "The ad was dismissed.");
                AdLoadListener adLoadListener = (AdLoadListener) this.target;
                // Drops the splash's reference to the finished ad before any navigation happens.
                adLoadListener.activity.interstitialAd = null;
                Intent intent = null;
                Splash splash = adLoadListener.activity;
                // The overlay screen opens only when its preference flag is unset and overlay
                // permission is not granted; otherwise control falls through to the notification
                // check.
                if (!splash.prefs.getBoolean("_first_Perm1", false)) {
                    if (!Settings.canDrawOverlays(splash)) {
                        intent = new Intent(splash.getApplicationContext(), PermissionScreen1.class);
                        splash.startActivity(intent);
                        splash.finish();
                        return;
                    }
                }
                if (!splash.prefs.getBoolean("second_Perm2", false)) {
                    boolean listenerMissing = true;
                    // A null setting leaves listenerMissing true, so the second permission screen
                    // opens. Otherwise a plain substring match on the package name counts as
                    // granted.
                    String enabledListeners = Settings.Secure.getString(splash.getContentResolver(), "enabled_notification_listeners");
                    if (enabledListeners != null && enabledListeners.contains(splash.getPackageName())) {
                        listenerMissing = false;
                    }
                    if (listenerMissing) {
                        intent = new Intent(splash.getApplicationContext(), PermissionScreen2.class);
                        splash.startActivity(intent);
                        splash.finish();
                        return;
                    }
                }
                // Reached when each permission step was either already flagged in preferences or
                // found granted.
                intent = new Intent(splash.getApplicationContext(), LockSettingPreference.class);
                splash.startActivity(intent);
                splash.finish();
                return;
            }
            default: {
                mt mediationAdapter = (mt) this.target;
                // The main-thread check runs before anything is forwarded to the target.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                try {
                    ((ab) mediationAdapter.l).c();
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    @Override // M0.FullScreenCallback
    public void onFailedToShow() {
        switch (this.kind) {
            case 0: {
                ((AdLoadListener) this.target).activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                return;
            }
            default:
                // The mediation flow ignores show failures.
                return;
        }
    }

    @Override // M0.FullScreenCallback
    public final void onShown() {
        switch (this.kind) {
            case 0: {
                ((AdLoadListener) this.target).activity.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            }
            default: {
                mt mediationAdapter = (mt) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    ((ab) mediationAdapter.l).q();
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    /**
     * Mediation constructor: the adapter argument is not stored; only the listener becomes target,
     * with kind 1.
     */
    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener mediationListener) {
        super();
        this.kind = 1;
        this.target = mediationListener;
    }
}
