package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK callback registrar.
 */
public interface N3 {

    void r(O3 callback);
}
