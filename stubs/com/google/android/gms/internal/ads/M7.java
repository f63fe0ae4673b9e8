package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK flag with its value.
 */
public final class M7 {
    public final Object value;

    public M7(Object value) {
        this.value = value;
    }
}
