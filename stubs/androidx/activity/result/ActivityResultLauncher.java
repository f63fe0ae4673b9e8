package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the activity library's ActivityResultLauncher: starts the intent for a result
 * under its request code.
 */
public final class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
