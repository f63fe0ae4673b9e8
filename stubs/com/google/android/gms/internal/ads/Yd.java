package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK callback holder.
 */
public class Yd {
    public O3 callback;

    public void c(O3 callback) {
        this.callback = callback;
    }
}
