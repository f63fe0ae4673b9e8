package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK overlay event: a its code, b its URL.
 */
public final class Mv {
    public int a;
    public String b;
}
