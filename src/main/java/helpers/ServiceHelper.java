package helpers;

import android.content.Context;
import android.content.Intent;

public final class ServiceHelper {

    /**
     * From API 26 a service started from the background must be a foreground one, which then has
     * to call startForeground promptly.
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
