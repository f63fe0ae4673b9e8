package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK overlay listener.
 */
public interface ef {

    void T();
}
