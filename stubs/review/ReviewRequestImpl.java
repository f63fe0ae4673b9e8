package review;

import android.app.PendingIntent;

/**
 * Stand-in for the review library's review info: the intent its dialog confirms with.
 */
public final class ReviewRequestImpl implements ReviewRequest {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewRequestImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
