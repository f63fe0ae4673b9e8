package com.google.android.gms.internal.ads;

/**
 * Stand-in for the consent request parameters and their builder; l is the under-age flag.
 */
public final class o0 {
    public boolean l;

    public o0(int kind) {
    }

    public o0(o0 builder) {
        this.l = builder.l;
    }
}
