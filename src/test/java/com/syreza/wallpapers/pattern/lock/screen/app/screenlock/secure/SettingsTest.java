/*
 * Drives the settings screen through Robolectric and checks what its rows do: the shared
 * preferences they write, the toasts, and the activities and services they start. Pattern tests
 * record through the static SimpleLockScreen views and then hand the result back with
 * receiveResult, so the screen's result callback runs as if the recorder had returned. The
 * preferences, Constant.lockEnabled and the application's started-service queue are shared by the
 * screen, the recorder and these checks, so every test reads and asserts against the same store.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.BannerAdView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.lockgears_theme.ThemeCollection;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service.LockScreenService;
import peldero.PatternDisplayMode;

/** The settings rows, the pattern recorder and the theme collection. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same default store the app writes: the pattern lands under "city", the lock
     * flags under "PinCodeLockScreen" and "LockScreenUnlock", and the theme under "bg_image".
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Kept so a test can pause, resume and destroy the screen and watch the banner follow.
     */
    ActivityController<LockSettingPreference> controller;
    LockSettingPreference settings;
    Intent reviewIntent;

    @Before
    public void openSettings() {
        controller = Robolectric.buildActivity(LockSettingPreference.class).setup();
        settings = controller.get();
        // Setup starts the review activity at once, and getNextStartedActivity removes it from the
        // queue. Taking it here means the row clicks in later tests read their own intents, not
        // this one.
        reviewIntent = shadowOf(settings).getNextStartedActivity();
    }

    Intent clickForResult(int row) {
        settings.findViewById(row).performClick();
        // The returned request is what receiveResult matches to find the request code, so it must
        // be the very intent the row started.
        return shadowOf(settings).getNextStartedActivityForResult().intent;
    }

    Intent click(int row) {
        settings.findViewById(row).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    void assertIcon(int drawable) {
        // Two loads of one resource are separate Drawable objects, so the icons are compared by
        // ConstantState.
        assertEquals(app.getDrawable(drawable).getConstantState(), settings.modeIcon.getDrawable().getConstantState());
    }

    @Test
    public void lockTurnsOnWithADrawnAndConfirmedPatternThenOff() {
        Intent request = clickForResult(R.id.rl_lockscreen_style);
        assertEquals(InsertPatternActivity.class.getName(), request.getComponent().getClassName());
        InsertPatternActivity recorder = Robolectric.buildActivity(InsertPatternActivity.class, request).setup().get();
        // Cells 0, 1, 2, 5 cross the top row and drop to the middle right. The first draw records
        // the pattern and the second, after continue, confirms it, which stores "0125".
        PatternDrawing.draw(SimpleLockScreen.patternView, 0, 1, 2, 5);
        recorder.continueButton.performClick();
        PatternDrawing.draw(SimpleLockScreen.patternView, 0, 1, 2, 5);
        recorder.continueButton.performClick();
        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        assertEquals("0125", prefs.getString("city", null));

        // With the lock off, an OK result turns both flags on, shows ic_background and starts
        // LockScreenService.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(prefs.getBoolean("PinCodeLockScreen", false));
        assertTrue(prefs.getBoolean("LockScreenUnlock", false));
        assertTrue(Constant.lockEnabled);
        assertIcon(R.drawable.ic_background);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // With the lock already on, the same row starts no recorder; it clears both flags, shows
        // ic_empty and stops the service.
        settings.findViewById(R.id.rl_lockscreen_style).performClick();
        assertFalse(prefs.getBoolean("PinCodeLockScreen", true));
        assertFalse(prefs.getBoolean("LockScreenUnlock", true));
        assertFalse(Constant.lockEnabled);
        assertIcon(R.drawable.ic_empty);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void olderLockScreen1FlagNeitherBreaksSettingsNorStopsTheLock() {
        prefs.edit().putBoolean("LockScreen1", true).commit();
        // A fresh screen is built after the flag is written, so it reads the flag in its setup;
        // the @Before screen had already read the store.
        settings = Robolectric.setupActivity(LockSettingPreference.class);
        assertIcon(R.mipmap.style_custom_lock_screen);

        // An OK result clears LockScreen1 and still turns the lock on, starting the service.
        shadowOf(settings).receiveResult(clickForResult(R.id.rl_lockscreen_style), Activity.RESULT_OK, null);
        assertFalse(prefs.getBoolean("LockScreen1", true));
        assertTrue(prefs.getBoolean("LockScreenUnlock", false));
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void patternResultsToast() {
        Intent request = clickForResult(R.id.rl_lockscreen_style);
        // On a cancel the lock flag stays off and only a toast is shown.
        shadowOf(settings).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("No Pattern Selected.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("PinCodeLockScreen", false));

        // feedback_share is checked with the lock already on, and its OK result gives the
        // pattern-changed toast.
        prefs.edit().putBoolean("PinCodeLockScreen", true).commit();
        request = clickForResult(R.id.feedback_share);
        assertEquals(InsertPatternActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("Your Pattern Changed Now..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recorderRefusesShortAndMismatchedDraws() {
        ChangePatternActivity recorder = Robolectric.setupActivity(ChangePatternActivity.class);
        LockPatternView view = SimpleLockScreen.patternView;
        // Three cells are fewer than the four needed, so the view turns Wrong and continue stays
        // disabled.
        PatternDrawing.draw(view, 0, 1, 2);
        // The message view holds these resource names as its text, so the test compares against
        // them.
        assertEquals("connect_4dots_message", SimpleLockScreen.messageView.getText().toString());
        assertEquals(PatternDisplayMode.Wrong, view.displayMode);
        assertFalse(recorder.continueButton.isEnabled());

        // Four cells (0, 3, 6, 7) run down the left column and end at the bottom middle; that is
        // enough to enable continue.
        PatternDrawing.draw(view, 0, 3, 6, 7);
        assertEquals("pattern_record_message", SimpleLockScreen.messageView.getText().toString());
        assertTrue(recorder.continueButton.isEnabled());
        recorder.continueButton.performClick();
        // After the first continue the button switches to the confirm label, and the next draw has
        // to match.
        assertEquals(app.getString(R.string.lbl_confirm), recorder.continueButton.getText().toString());

        // The last cell differs (8 instead of 7), so the confirmation is refused and continue is
        // disabled again.
        PatternDrawing.draw(view, 0, 3, 6, 8);
        assertEquals("redraw_pattern_to_confirm_message", SimpleLockScreen.messageView.getText().toString());
        assertEquals(PatternDisplayMode.Wrong, view.displayMode);
        assertFalse(recorder.continueButton.isEnabled());

        PatternDrawing.draw(view, 0, 3, 6, 7);
        assertTrue(recorder.continueButton.isEnabled());
        // A matching redraw plus continue stores the cells as the string "0367".
        recorder.continueButton.performClick();
        assertEquals("0367", prefs.getString("city", null));
    }

    @Test
    public void pickedThemeIsStoredAndReported() {
        Intent request = clickForResult(R.id.share_app);
        ThemeCollection themes = Robolectric.buildActivity(ThemeCollection.class, request).setup().get();
        ViewGroup grid = themes.findViewById(R.id.gridlayout2);
        // The grid has one child per background image, so index 2 picks the third.
        assertEquals(Constant.backgroundImages.length, grid.getChildCount());
        grid.getChildAt(2).performClick();
        assertEquals(2, prefs.getInt("bg_image", 0));
        assertTrue(themes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());

        // The theme activity's own result intent is handed back, as the system would deliver it.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, shadowOf(themes).getResultIntent());
        assertEquals("Screen Lock Theme Changed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirIntents() {
        // The install row starts the system's new-password screen.
        assertEquals("android.app.action.SET_NEW_PASSWORD", click(R.id.install).getAction());

        Intent chooser = click(R.id.help);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The help row shares text through a chooser. The text starts with the thank-you string
        // and ends with the store page for this package.
        assertTrue(text.startsWith(app.getString(R.string.main_dialog_title_thank_you)));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        // The chk_rate row opens the policy page in a viewer.
        Intent policy = click(R.id.chk_rate);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://policy.example/privacypolicy", policy.getDataString());
    }

    @Test
    public void backOpensTheExitDialog() {
        settings.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // frm_exit only dismisses the dialog and leaves the screen running.
        dialog.findViewById(R.id.frm_exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(settings.isFinishing());

        settings.onBackPressed();
        // exit_close finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_close).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void bannerFollowsTheScreenAndReviewFlowCompletes() {
        BannerAdView banner = (BannerAdView) ((LinearLayout) settings.findViewById(R.id.ad_view_container1)).getChildAt(0);
        // The banner is the first child of the container, and the screen loads it during setup.
        assertTrue(banner.loaded);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);

        // The review request has to carry both extras for the wrapper activity to run.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), reviewIntent.getComponent().getClassName());
        assertTrue(reviewIntent.hasExtra("confirmation_intent"));
        assertTrue(reviewIntent.hasExtra("window_flags"));
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, reviewIntent).setup();
        // The review flow completes through posted work, so the main looper is drained before the
        // log is read.
        shadowMainLooper().idle();
        assertTrue(ShadowLog.getLogsForTag("InitListener").stream().anyMatch(log -> log.msg.contains("review flow finished")));

        // Destroy comes last because the checks above it still need the live screen.
        controller.destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void openingWithTheLockOnStartsTheService() {
        // The @Before screen ran with the lock off and started no service, so the queue is empty
        // here.
        assertNull(shadowOf(app).getNextStartedService());
        prefs.edit().putBoolean("LockScreenUnlock", true).commit();
        // A second screen opened with LockScreenUnlock true starts the service during its setup.
        Robolectric.setupActivity(LockSettingPreference.class);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
