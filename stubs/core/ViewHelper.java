package core;

import android.os.Build;
import android.view.View;

import app.view.ContentPayload;

/**
 * Stand-in for core's ViewCompat.performReceiveContent: from API 31 the view's own receiver; the
 * remainder is returned, null when all was taken. Below 31 nothing is taken.
 */
public final class ViewHelper {

    public static Object performReceiveContent(View view, ContentPayload payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            return view.performReceiveContent(payload.source.getContentInfo());
        }
        return payload;
    }
}
