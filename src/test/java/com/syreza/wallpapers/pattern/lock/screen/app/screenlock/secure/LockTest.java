/*
 * Robolectric tests of the lock side: LockScreenService reacting to screen-off, SimpleLockScreen
 * showing time, date and background and unlocking only on the stored pattern, its in-screen
 * background picker, the manifest entry for the notification listener, and the saved-state round
 * trip of LockPatternView. State lives in the default preferences, where "city" holds the pattern
 * string, "bg_image" the background index and "LockScreenUnlock" the on flag. Patterns are traced
 * with PatternDrawing on the static pattern view that the activity under test installs.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service.LockNotificationListening;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service.LockScreenService;
import peldero.PatternDisplayMode;
import peldero.PatternSavedState;

/** The lock service, the lock screen, its theme picker, the listener and the pattern view's state. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default preferences, the same ones that LockUtils and InsertPatternActivity use.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    void assertBackground(int drawable, View view) {
        // Drawables are compared by constant state, because each load returns a new instance.
        assertEquals(app.getDrawable(drawable).getConstantState(), view.getBackground().getConstantState());
    }

    @Test
    public void serviceShowsTheLockScreenWhenTheScreenGoesOffWhileTheLockIsOn() {
        // create() runs onCreate only, which is enough to post the notification and register the
        // receiver.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        assertTrue(LockScreenService.isRunning);
        assertEquals(app.getString(R.string.lock_service_running),
                shadowOf(service.get()).getLastForegroundNotification().extras.getString("android.title"));

        // The lock flag is unset by default, so this screen-off starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        prefs.edit().putBoolean("LockScreenUnlock", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SimpleLockScreen.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Destroying the service unregisters its receiver, so the next screen-off starts nothing
        // even though the flag is still on.
        service.destroy();
        assertFalse(LockScreenService.isRunning);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockScreenShowsTimeAndBackgroundAndUnlocksOnlyWithTheStoredPattern() {
        // "0125" is cells 0, 1, 2 and 5: the top row, then middle right. bg_image 1 selects the
        // second background.
        prefs.edit().putString("city", "0125").putInt("bg_image", 1).commit();
        ActivityController<SimpleLockScreen> controller = Robolectric.buildActivity(SimpleLockScreen.class).setup();
        SimpleLockScreen lock = controller.get();
        // Both the 12-hour and the 24-hour forms match two digits, a colon and two digits.
        assertTrue(lock.timeView.getText().toString().matches("\\d\\d:\\d\\d"));
        assertFalse(lock.dateView.getText().toString().isEmpty());
        assertBackground(Constant.backgroundImages[1], lock.bgImageView);

        // The time is cleared, so a non-empty text afterwards shows that the tick receiver rewrote
        // it.
        lock.timeView.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
        assertFalse(lock.timeView.getText().toString().isEmpty());

        // The back key is expected to come back unhandled.
        assertFalse(lock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        // Two cells are too few, and the screen asks for at least four dots.
        PatternDrawing.draw(SimpleLockScreen.patternView, 0, 1);
        assertEquals("connect_4dots_message", SimpleLockScreen.messageView.getText().toString());
        // Four cells that differ from the stored 0125 show Wrong and keep the lock screen open.
        PatternDrawing.draw(SimpleLockScreen.patternView, 0, 1, 2, 4);
        assertEquals("redraw_pattern_to_confirm_message", SimpleLockScreen.messageView.getText().toString());
        assertEquals(PatternDisplayMode.Wrong, SimpleLockScreen.patternView.displayMode);
        assertFalse(lock.isFinishing());

        // Tracing the stored pattern finishes the screen and sets lockState to 1.
        PatternDrawing.draw(SimpleLockScreen.patternView, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        assertEquals(1, lock.lockState);
        controller.pause().stop().destroy();
        // Tearing the screen down leaves MyApplication.lockEnabled false.
        assertFalse(MyApplication.lockEnabled);
    }

    @Test
    public void pickerShowsTheBackgroundsAndAPickIsShownAndStored() {
        SimpleLockScreen lock = Robolectric.setupActivity(SimpleLockScreen.class);
        View panel = lock.mainView.findViewById(R.id.Mylayout2);
        // The picker panel starts hidden.
        assertEquals(View.GONE, panel.getVisibility());
        lock.mainView.findViewById(R.id.search_btn11).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ViewGroup grid = lock.mainView.findViewById(R.id.gridlayout2);
        assertEquals(Constant.backgroundImages.length, grid.getChildCount());
        DisplayMetrics metrics = new DisplayMetrics();
        lock.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        assertEquals(metrics.widthPixels / 2, grid.getChildAt(0).getLayoutParams().width);
        // Inside the lock screen the items are half the screen height tall, not the third that
        // ThemeCollection uses.
        assertEquals(metrics.heightPixels / 2, grid.getChildAt(0).getLayoutParams().height);

        // Tapping the third item hides the panel, shows that background and stores index 2.
        grid.getChildAt(2).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertBackground(Constant.backgroundImages[2], lock.bgImageView);
        assertEquals(2, prefs.getInt("bg_image", 0));
    }

    @Test
    public void notificationListenerIsDeclaredForTheAccessStep() {
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("android.service.notification.NotificationListenerService").setPackage(app.getPackageName()), 0);
        // The first matching service must be the listener, guarded by the bind permission that
        // system listener access requires.
        assertEquals(LockNotificationListening.class.getName(), services.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", services.get(0).serviceInfo.permission);
    }

    @Test
    public void patternViewKeepsItsPatternAndModeAcrossSaveAndRestore() {
        // The recorder installs its view as SimpleLockScreen.patternView, so the drawing below
        // drives the recorder's listener.
        InsertPatternActivity recorder = Robolectric.setupActivity(InsertPatternActivity.class);
        LockPatternView view = SimpleLockScreen.patternView;
        // Three cells are fewer than four, so the recorder's listener sets Wrong.
        PatternDrawing.draw(view, 2, 4, 6);
        assertEquals(PatternDisplayMode.Wrong, view.displayMode);
        Parcel parcel = Parcel.obtain();
        // A real parcel round trip, so the state is rebuilt from bytes by its creator rather than
        // passed along as the same object.
        parcel.writeParcelable(view.onSaveInstanceState(), 0);
        parcel.setDataPosition(0);
        Parcelable state = parcel.readParcelable(PatternSavedState.class.getClassLoader());

        // A fresh view with no attributes starts with an empty pattern and the Correct mode.
        LockPatternView restored = new LockPatternView(recorder, null);
        restored.onRestoreInstanceState(state);
        assertEquals(view.pattern, restored.pattern);
        assertEquals(PatternDisplayMode.Wrong, restored.displayMode);
        // Checks that the pattern is not empty, since two empty lists would also compare equal.
        assertNotEquals(0, restored.pattern.size());
    }
}
