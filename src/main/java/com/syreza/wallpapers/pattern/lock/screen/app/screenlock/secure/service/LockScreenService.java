/*
 * Foreground service that watches for the screen turning off and, if LockUtils reports the lock
 * on, starts SimpleLockScreen in a new task. onCreate sets isRunning, creates the low-importance
 * "lock" channel, posts the foreground notification and registers the receiver. onDestroy
 * unregisters the receiver and clears isRunning.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.R;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.SimpleLockScreen;

import utils.LockUtils;

/**
 * Foreground service that runs while the lock is on: when the screen goes off it shows
 * SimpleLockScreen in a new task.
 */
public class LockScreenService extends Service {
    /**
     * Static flag that other code can read without binding. It is true from onCreate until
     * onDestroy.
     */
    public static boolean isRunning = false;
    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The preference is read on every broadcast, so switching the lock off takes effect
            // without restarting the service.
            if (LockUtils.isLockEnabled(context)) {
                // NEW_TASK is required because the start comes from a receiver context rather than
                // from an activity.
                context.startActivity(new Intent(context, SimpleLockScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so it returns no binder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        // The channel must exist before a notification on it is posted, as startForeground does
        // next.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("lock", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        startForeground(1, new Notification.Builder(this, "lock").setSmallIcon(R.drawable.ic_background)
                .setContentTitle(getString(R.string.lock_service_running)).build());
        // SCREEN_OFF is delivered only to receivers registered at runtime, so the receiver is
        // registered here rather than declared.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        // Unregistering before clearing isRunning means no screen-off broadcast reaches a service
        // that reports itself stopped.
        unregisterReceiver(screenOffReceiver);
        isRunning = false;
        super.onDestroy();
    }
}
