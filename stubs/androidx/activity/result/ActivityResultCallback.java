package androidx.activity.result;

/**
 * Stand-in for the activity library's ActivityResultCallback.
 */
public interface ActivityResultCallback {

    void onActivityResult(Object result);
}
