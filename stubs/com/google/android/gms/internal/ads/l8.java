package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's switches a and b, which read false.
 */
public final class l8 {
    public static final l8 a = new l8();
    public static final l8 b = new l8();

    public Object r() {
        return Boolean.FALSE;
    }
}
