package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service;

import android.service.notification.NotificationListenerService;

/**
 * Declared as a notification listener, so that the notification access step can grant it.
 */
public class LockNotificationListening extends NotificationListenerService {
    /**
     * While set, a paused SimpleLockScreen is not pulled back to the front.
     */
    public static boolean allowExit = false;
}
