/*
 * Shows the second permission prompt, reading the same PermissionPreference store as
 * PermissionScreen1 and Splash, and sends the enable button to ViewClickDispatcher with index 2.
 * pendingCheck and the result launcher (handler index 1) are created at construction, and
 * onDestroy removes pendingCheck from mHandler when one is set.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import peldero.PermissionAndThemeHandler;
import peldero.ViewClickDispatcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.C_2;

import base.BaseActivity;

import handlers.CheckRunnable;

public class PermissionScreen2 extends BaseActivity {

    public SharedPreferences prefs;

    public Handler mHandler;

    /**
     * Index 2, distinct from index 1 used by PermissionScreen1.
     */
    public final CheckRunnable pendingCheck = new CheckRunnable(this, 2);
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new C_2(2), new PermissionAndThemeHandler(this, 1)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen2);

        prefs = getSharedPreferences("PermissionPreference", MODE_PRIVATE);

        findViewById(R.id.btn_enable).setOnClickListener(new ViewClickDispatcher(this, 2));
    }

    @Override
    public final void onDestroy() {
        if (mHandler != null) {
            // Without this removal a queued check could still run after the activity is destroyed.
            mHandler.removeCallbacks(pendingCheck);
        }
        super.onDestroy();
    }
}
