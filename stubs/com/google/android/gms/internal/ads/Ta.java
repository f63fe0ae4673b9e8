package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's mediation adapter provider; no adapter is provided here.
 */
public final class Ta {
}
