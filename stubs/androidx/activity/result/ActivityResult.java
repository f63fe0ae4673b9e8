package androidx.activity.result;

import android.content.Intent;

/**
 * Stand-in for the activity library's ActivityResult: k is the result code, l the data.
 */
public final class ActivityResult {
    public final int k;
    public final Intent l;

    public ActivityResult(int resultCode, Intent data) {
        this.k = resultCode;
        this.l = data;
    }
}
