package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Stand-in for an ads SDK swipe dismiss callback.
 */
public interface fv {

    boolean dismissView(View child);
}
