/*
 * Shows the pattern lock as a view added straight to WindowManager above other apps, with the
 * window type and flags picked by SDK level. onCreate inflates the layout into mainView, loads the
 * stored background, sets up the pattern view and clock, and publishes itself and two of its views
 * through static fields. onResume registers a minute-tick receiver that onPause removes, and
 * onPause also pulls the task back to the front unless LockNotificationListening.allowExit is set.
 * onDestroy writes MyApplication.lockEnabled from lockState and removes the overlay, and the back
 * key is swallowed.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import peldero.ViewClickDispatcher;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.compat.CompatWrapper;

import base.BaseActivity;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service.LockNotificationListening;
import com.google.android.gms.internal.ads.Zj;

import receivers.TimeTickReceiver;

/**
 * show when lock with pattern
 */
public class SimpleLockScreen extends BaseActivity {

    public TextView timeView;
    public TextView dateView;
    /**
     * Static, so other classes reach the view of the latest SimpleLockScreen; each onCreate
     * overwrites it.
     */
    public static LockPatternView patternView;
    public RelativeLayout mainView;
    public Button confirmButton;
    public ImageView bgImageView;
    public static TextView messageView;
    public WindowManager windowManager;
    public TimeTickReceiver timeReceiver;
    public final CompatWrapper patternListener =
            new CompatWrapper(
                    this, 12);
    public static SimpleLockScreen instance = null;
    /**
     * onDestroy maps 0 to MyApplication.lockEnabled = true and any other value to false; onCreate
     * resets it to 0.
     */
    public int lockState = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int version = Build.VERSION.SDK_INT;
        WindowManager.LayoutParams lowOverlayLayoutParams;

        // SDK 24 and below use TYPE_TOAST, 26 uses an application overlay that shows when locked,
        // 27 and above use an overlay with only FLAG_LAYOUT_IN_SCREEN, and the remaining case, SDK
        // 25, uses TYPE_SYSTEM_ERROR; from API 26 apps must use TYPE_APPLICATION_OVERLAY for such
        // windows.
        if (version <= 24) {
            lowOverlayLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_TOAST,
                    LayoutParams.FLAG_DISMISS_KEYGUARD |
                            LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else if (version == 26) {
            lowOverlayLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else if (version >= 27) {
            lowOverlayLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else {
            lowOverlayLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    LayoutParams.FLAG_DISMISS_KEYGUARD |
                            LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        }
        // layoutInDisplayCutoutMode only exists from API 28, hence the guard.
        if (version >= 28) {
            lowOverlayLayoutParams.layoutInDisplayCutoutMode |= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // mainView lives in its own window outside the activity's layout, so it has to be removed
        // through this manager in onDestroy.
        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        mainView = new RelativeLayout(getBaseContext());
        getWindow().setAttributes(lowOverlayLayoutParams);
        getWindow().setNavigationBarColor(Color.BLACK);
        View.inflate(this, R.layout.activity_simple_lock_screen, mainView);
        windowManager.addView(mainView, lowOverlayLayoutParams);

        instance = this;
        lockState = 0;

        ImageView themeButton = mainView.findViewById(R.id.search_btn11);

        themeButton.setOnClickListener(new ViewClickDispatcher(this, 3));
        bgImageView = mainView.findViewById(R.id.bg_image);
        // The stored index goes straight into Constant.backgroundImages, so it must lie within
        // that array; 0 is used when nothing is stored.
        int bgIndex = PreferenceManager.getDefaultSharedPreferences(this).getInt("bg_image", 0);

        bgImageView.setBackgroundResource(Constant.backgroundImages[bgIndex]);

        messageView = mainView.findViewById(R.id.statusView);
        patternView = mainView.findViewById(R.id.patternView);
        patternView.setTactileFeedbackEnabled(false);

        RelativeLayout emergencyContainer = mainView.findViewById(R.id.emclayout);
        emergencyContainer.setVisibility(View.GONE);

        confirmButton = mainView.findViewById(R.id.emergencyView);

        messageView.setText(R.string.draw_pattern_and_press_continue);
        patternView.setOnPatternListener(this.patternListener);

        timeView = mainView.findViewById(R.id.timeView);
        dateView = mainView.findViewById(R.id.dateView);

        // createFromAsset throws if the font file is missing from assets.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "HelveticaNeue-Thin.otf");
        timeView.setTypeface(custom_font);

        mainView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // The try lets a failed removeView, such as for a view that was never attached, be
            // printed without stopping destruction.
            if(lockState == 0){
                MyApplication.lockEnabled = true;
            }else{
                MyApplication.lockEnabled = false;
            }

            windowManager.removeView(mainView);
            mainView.removeAllViews();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();

        // The receiver is created and registered anew in each onResume, so each pause unregisters
        // the one from the last resume.
        if (timeReceiver != null) {
            unregisterReceiver(timeReceiver);
        }

        MyApplication.lockEnabled = true;

        // Unless exit is allowed, leaving the lock screen brings its task straight back to the
        // front.
        if (!LockNotificationListening.allowExit) {
            ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(getTaskId(), 0);
        }
    }

    @Override
    public final void onResume() {
        MyApplication.lockEnabled = true;
        new Zj(timeView, dateView, 6,  false).E();

        IntentFilter intentFilter = new IntentFilter();

        // TIME_TICK is sent once a minute and only to receivers registered in code, which is why
        // it is registered here rather than declared.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);

        timeReceiver = new TimeTickReceiver(timeView, dateView);

        registerReceiver(timeReceiver, intentFilter);

        super.onResume();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to the superclass, so its default back handling does not run; other
        // keys go through as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
