/*
 * Holds two static flags shared across the app's screens; they reset whenever the process
 * restarts.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import android.app.Application;

public class MyApplication extends Application {
    public static boolean lockEnabled = false;
    public static boolean secondaryLockFlag = false;
}
