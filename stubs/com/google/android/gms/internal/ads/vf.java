package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK overlay error callback.
 */
public interface vf {

    void p(String adUnitId, int errorCode, String description, boolean immutable);
}
