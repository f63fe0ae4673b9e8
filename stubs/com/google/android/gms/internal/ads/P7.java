package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag registry: every flag reads false.
 */
public final class P7 {
    public static final M7 S9 = new M7(false);
    public static final M7 ka = new M7(false);

    public static void a(Context context) {
    }

    public Object a(M7 flag) {
        return flag.value;
    }

    public Object getValue(M7 flag) {
        return flag.value;
    }
}
