/*
 * Shows the first permission prompt. onCreate opens the PermissionPreference store, fetches
 * AppOpsManager into supportAppOps and gives the enable button a ViewClickDispatcher with index 1.
 * The result launcher and pendingCheck are created at construction, and onDestroy removes
 * pendingCheck from mHandler when one is set.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import peldero.PermissionAndThemeHandler;
import peldero.ViewClickDispatcher;

import android.app.AppOpsManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.C_2;

import base.BaseActivity;

import handlers.CheckRunnable;

public class PermissionScreen1 extends BaseActivity {

    public SharedPreferences prefs;

    public AppOpsManager supportAppOps;

    public Handler mHandler;

    public final CheckRunnable pendingCheck = new CheckRunnable(this, 1);
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new C_2(2), new PermissionAndThemeHandler(this, 0)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen1);
        prefs = getSharedPreferences("PermissionPreference", MODE_PRIVATE);

        Button enableButton = findViewById(R.id.lockscreen_style_setting_btn);

        supportAppOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);

        enableButton.setOnClickListener(new ViewClickDispatcher(this, 1));
    }

    @Override
    public final void onDestroy() {
        if (mHandler != null) {
            // mHandler is not assigned in this class, so the null check covers the case where
            // nothing posted to it; removing the callback stops a queued check from running after
            // the activity is gone.
            mHandler.removeCallbacks(pendingCheck);
        }
        super.onDestroy();
    }
}
