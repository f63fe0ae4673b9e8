package app.res;

import android.graphics.Typeface;

/**
 * Stand-in for core's font callback.
 */
public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFailed(int reason);
}
