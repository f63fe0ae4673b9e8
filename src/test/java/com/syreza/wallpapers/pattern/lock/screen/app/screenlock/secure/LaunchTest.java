/*
 * Robolectric tests of the launch path. Splash starts, waits 500 ms and routes to the first
 * permission step still needed, and each permission screen moves on only once its permission
 * really holds. Helpers read the class of the next started activity, run the main looper past
 * Splash's delay, and fake the notification-listener setting and the overlay app-op. Step flags in
 * the PermissionPreference file also let Splash skip a step while the permission itself is
 * missing.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import adloader.AdRequestLoader;
import ads.AdListenerWrapper;
import app.compat.CompatWrapper;
import peldero.AdLoadListener;

/** The launch, its routing and the two permission steps. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The permission screens record their steps in this file; the tests read and set _first_Perm1
     * and second_Perm2 here.
     */
    final SharedPreferences prefs = app.getSharedPreferences("PermissionPreference", 0);

    /**
     * Returns null when nothing was started, or when the intent names no component, as with an
     * implicit action intent.
     */
    static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    static Class<?> classOf(Intent intent) {
        try {
            // The class is resolved by name so assertions compare Class objects directly.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class is turned into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Starts Splash and lets the main looper run past its 500 ms start. */
    Splash launch() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Splash posts its start with a delay. Idling 500 ms runs it, and StartupRunnable then
        // acts like a tap on the logo.
        shadowMainLooper().idleFor(Duration.ofMillis(500));
        return splash;
    }

    void listNotificationListener() {
        // Lists this package's listener component in the secure setting that the routing and step
        // tests rely on.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/.service.LockNotificationListening");
    }

    @Test
    public void firstLaunchFailsTheAdThenMovesOnToTheOverlayStep() {
        Splash splash = launch();
        // With no ad loaded, the logo keeps its plain background.
        assertEquals(app.getDrawable(2131165435).getConstantState(), splash.logoView.getBackground().getConstantState());
        assertEquals(View.INVISIBLE, splash.splashGif.getVisibility());
        // With no permissions and no flags, the first launch goes to the overlay step.
        assertEquals(PermissionScreen1.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void routesToTheFirstStepStillNeeded() {
        // Overlay granted leads to the notification step even though no flag is set.
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(PermissionScreen2.class, next(launch()));
        // The overlay is withdrawn again, so the next launch relies on the _first_Perm1 flag
        // alone.
        ShadowSettings.setCanDrawOverlays(false);
        prefs.edit().putBoolean("_first_Perm1", true).commit();
        assertEquals(PermissionScreen2.class, next(launch()));
        listNotificationListener();
        // Once the listener is listed as well, the launch skips both steps and goes to settings.
        assertEquals(LockSettingPreference.class, next(launch()));
        // The listener entry is cleared, so the last launch reaches settings through second_Perm2
        // alone.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", null);
        prefs.edit().putBoolean("second_Perm2", true).commit();
        assertEquals(LockSettingPreference.class, next(launch()));
    }

    @Test
    public void aLoadedInterstitialIsShownFirstAndItsDismissalRoutes() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Loads an interstitial through the app's loader, then idles so the load callback reaches
        // Splash.
        AdRequestLoader.load(splash, "unit", new AdListenerWrapper(new CompatWrapper(14)), new AdLoadListener(splash));
        shadowMainLooper().idle();
        // A loaded ad switches the logo to its other background.
        assertEquals(app.getDrawable(2131165436).getConstantState(), splash.logoView.getBackground().getConstantState());
        splash.logoView.performClick();
        // The tap uses up the ad: Splash drops its reference and then routes to the overlay step.
        assertNull(splash.interstitialAd);
        assertEquals(PermissionScreen1.class, next(splash));
    }

    void setOverlayOp(int mode) {
        // Sets the overlay app-op for this app's own uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void overlayStepMovesOnOnlyOnceTheOpIsAllowed() {
        setOverlayOp(AppOpsManager.MODE_IGNORED);
        PermissionScreen1 screen = Robolectric.setupActivity(PermissionScreen1.class);
        screen.findViewById(R.id.lockscreen_style_setting_btn).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        // The request's data URI names this package, so the settings screen opens on this app.
        assertEquals("package:" + app.getPackageName(), request.getDataString());

        // The result code does not matter. The screen checks the op, so a cancelled result with
        // the op still ignored sets no flag and keeps the screen open.
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        // Waiting 300 ms lets any posted move run before the assertions.
        shadowMainLooper().idleFor(Duration.ofMillis(300));
        assertFalse(prefs.getBoolean("_first_Perm1", false));
        assertFalse(screen.isFinishing());

        setOverlayOp(AppOpsManager.MODE_ALLOWED);
        // The same cancelled result now advances, because the op is allowed. The flag is written
        // at once and the move follows after the delay.
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(prefs.getBoolean("_first_Perm1", false));
        shadowMainLooper().idleFor(Duration.ofMillis(300));
        assertEquals(PermissionScreen2.class, next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notificationStepMovesOnOnlyOnceThePackageIsListed() {
        PermissionScreen2 screen = Robolectric.setupActivity(PermissionScreen2.class);
        screen.findViewById(R.id.btn_enable).performClick();
        // The request opens the system notification-listener settings.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", request.getAction());

        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowMainLooper().idleFor(Duration.ofMillis(300));
        assertFalse(prefs.getBoolean("second_Perm2", false));
        assertFalse(screen.isFinishing());

        listNotificationListener();
        // The step advances only after the package is listed, whatever the result code.
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(prefs.getBoolean("second_Perm2", false));
        shadowMainLooper().idleFor(Duration.ofMillis(300));
        assertEquals(LockSettingPreference.class, next(screen));
        assertTrue(screen.isFinishing());
    }
}
