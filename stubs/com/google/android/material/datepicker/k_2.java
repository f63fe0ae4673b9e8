package com.google.android.material.datepicker;

/**
 * Stand-in for a material date picker part the app never reaches; there is no picker to update.
 */
public class k_2 {

    public void L() {
    }
}
