package consentinfo;

import android.content.Context;

/**
 * Stand-in for the review library's context holder.
 */
public final class ConsentInfoProvider {
    public final Context context;

    public ConsentInfoProvider(Context context) {
        this.context = context;
    }
}
