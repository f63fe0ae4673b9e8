/*
 * Runs the settings screen. onCreate lays out the view, attaches and loads a banner ad, asks for a
 * review flow, sends six setting rows to one click listener told apart by index, and starts the
 * lock service if the lock is on but the service is not marked running. It also picks the style
 * icon from a stored preference. The banner then follows the activity through pause, resume and
 * destroy, and the back key opens an exit dialog.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import peldero.DialogDismissListener;
import peldero.PinLockResultCallback;
import peldero.ReviewFlowListener;
import peldero.SettingsClickListener;
import peldero.ViewClickDispatcher;

import ads.AdListenerWrapper;
import ads.AdSizes;
import ads.BannerAdView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.C_2;

import app.compat.CompatWrapper;

import base.BaseActivity;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service.LockScreenService;
import com.google.android.gms.internal.ads.bn;

import consentinfo.ConsentInfoProvider;

import handlers.InitListener;

import helpers.ServiceHelper;

import hooks.ActivityHook;

import tasks.AdExecutors;
import tasks.AdLoadCallback;

import utils.LockUtils;

import java.util.Objects;

/**
 * Settings screen: hosts a banner ad, runs the review request, wires the setting rows and restarts
 * the lock service when the lock is on.
 */
public class LockSettingPreference extends BaseActivity {

    // Constructed for its side effects; the instance is not kept.
    {
        // Instance initializers run during construction, so this happens before any lifecycle
        // callback, including onCreate.
        new ActivityHook(this, 1);
    }

    /**
     * Launchers are registered in field initializers because the activity result API needs
     * registration before the activity reaches STARTED; index 0 and 1 tell the two callbacks
     * apart.
     */
    public final ActivityResultLauncher patternLauncher = registerForActivityResult(
            new C_2(2), new PinLockResultCallback(this, 0)
    );

    public final ActivityResultLauncher themeLauncher = registerForActivityResult(
            new C_2(2), new PinLockResultCallback(this, 1)
    );
    public LockSettingPreference hostActivity;
    public ImageView modeIcon;
    /**
     * Created in onCreate; the lifecycle methods check it for null so they do not fail if it was
     * never assigned.
     */
    public BannerAdView bannerAd;

    /**
     * super is not called, so back never finishes the activity directly; closing is left to the
     * dialog's click listeners.
     */
    @Override
    public final void onBackPressed() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.activity_exit_dialog);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setCancelable(true);
        // The close view gets both the activity and the dialog, while the frm_exit view gets only
        // the dialog with index 0.
        exitDialog.findViewById(R.id.exit_close).setOnClickListener(new DialogDismissListener(this, exitDialog));
        exitDialog.findViewById(R.id.frm_exit).setOnClickListener(new ViewClickDispatcher(exitDialog, 0));

        // The layout is applied after setContentView, giving a full-width dialog as tall as its
        // content.
        Objects.requireNonNull(exitDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // With cancelable true and outside-touch cancel false, the back key can dismiss the dialog
        // but a tap outside it cannot.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;

        setContentView(R.layout.activity_lock_setting_preference);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        bannerAd = new BannerAdView(this);
        bannerAd.setAdSize(AdSizes.BANNER);
        bannerAd.setAdUnitId(getResources().getString(R.string.admob_banner_id321));
        LinearLayout adContainer = findViewById(R.id.ad_view_container1);
        adContainer.addView(bannerAd);
        bannerAd.loadAd(new AdListenerWrapper(new CompatWrapper(14)));

        // Any review request failure is only logged, so the rest of the screen is still set up.
        try {
            // Falls back to the activity itself if no application context is returned.
            Context context = getApplicationContext();
            if (context == null) {
                context = this;
            }
            ConsentInfoProvider consentInfoProvider = new ConsentInfoProvider(context);
            bn reviewManager = new bn(consentInfoProvider);
            AdLoadCallback reviewTask = reviewManager.r();
            // Success hands the task result to ReviewFlowListener together with reviewManager;
            // failures are delivered on the main-thread executor.
            reviewTask.addOnSuccessListener(new ReviewFlowListener(this, reviewManager));
            reviewTask.addOnFailureListener(AdExecutors.MAIN_THREAD, new InitListener(1));
        } catch (Exception e) {
            Log.d("TAG", e.toString());
        }

        RelativeLayout rlLockscreenStyle = findViewById(R.id.rl_lockscreen_style);
        modeIcon = findViewById(R.id.lockscreen_style_icon_iv);

        // All six rows share SettingsClickListener; the index 0 to 5 picks which action a tap
        // runs.
        rlLockscreenStyle.setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.feedback_share).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.install).setOnClickListener(new SettingsClickListener(this, 2));
        findViewById(R.id.share_app).setOnClickListener(new SettingsClickListener(this, 3));
        findViewById(R.id.help).setOnClickListener(new SettingsClickListener(this, 4));
        findViewById(R.id.chk_rate).setOnClickListener(new SettingsClickListener(this, 5));

        // The static isRunning flag keeps a second start from being issued while the service is
        // already up.
        if (LockUtils.isLockEnabled(this) && !LockScreenService.isRunning) {
            Intent startServiceIntent = new Intent(this, LockScreenService.class);
            // From API 26 a background app may not simply start a service, so the foreground
            // variant is used there, and the service then has to call startForeground soon after.
            if (Build.VERSION.SDK_INT >= 26) {
                ServiceHelper.startForegroundService(this, startServiceIntent);
            } else {
                startService(startServiceIntent);
            }
        }

        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("LockScreen1", false)) {
            // The older LockScreen1 style has no view of its own here; the icon below follows
            // PinCodeLockScreen.
        }

        modeIcon.setImageResource(R.mipmap.style_pin_code_lock_screen);

        // True shows the PIN icon; false, or a missing key, shows the custom style icon.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PinCodeLockScreen", false)) {
            modeIcon.setImageResource(R.mipmap.style_pin_code_lock_screen);
        } else {
            modeIcon.setImageResource(R.mipmap.style_custom_lock_screen);
        }
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            // Destroyed before super.onDestroy so the ad releases its resources while the activity
            // is still alive.
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
