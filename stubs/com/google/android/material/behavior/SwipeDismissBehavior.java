package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for material's SwipeDismissBehavior: d is the swipe direction; every view may be
 * dismissed.
 */
public class SwipeDismissBehavior {
    public int d;

    public boolean r(View child) {
        return true;
    }
}
