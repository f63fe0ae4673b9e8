package com.google.android.material.datepicker;

/**
 * Stand-in for a material date picker part reached by no job; there is no picker to update.
 */
public class k_2 {

    public void L() {
    }
}
