package utils;

import android.content.Context;
import android.preference.PreferenceManager;

public final class LockUtils {

    /**
     * The lock is on while settings has stored LockScreenUnlock in the default preferences.
     */
    public static boolean isLockEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockScreenUnlock", false);
    }
}
