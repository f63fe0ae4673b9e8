package hooks;

import android.app.Activity;

/**
 * Stand-in for a library hook on an activity; nothing keeps it, so it holds its arguments only.
 */
public final class ActivityHook {
    public final Activity activity;
    public final int kind;

    public ActivityHook(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
