package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

import app.compat.CompatWrapper;
import app.res.FontCallback;

/**
 * Stand-in for core's success report: hands the typeface to the font callback held by wrapper, if
 * any.
 */
public final class uy implements Runnable {
    public final CompatWrapper wrapper;
    public final int kind;
    public final Typeface typeface;

    public uy(CompatWrapper wrapper, int kind, Typeface typeface) {
        this.wrapper = wrapper;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        if (wrapper.delegate != null) {
            ((FontCallback) wrapper.delegate).onFontRetrieved(typeface);
        }
    }
}
