package app.ui;

import android.graphics.Typeface;

import app.res.FontCallback;

/**
 * Stand-in for core's font callback report of a typeface.
 */
public final class CallbackRunnable implements Runnable {
    public final FontCallback callback;
    public final int kind;
    public final Typeface typeface;

    public CallbackRunnable(FontCallback callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
