package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK callback.
 */
public interface O3 {
}
