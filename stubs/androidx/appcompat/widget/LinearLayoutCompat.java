/*
 * A plain LinearLayout, unlike appcompat's, which is its own ViewGroup.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for appcompat's LinearLayoutCompat: a LinearLayout.
 */
public class LinearLayoutCompat extends LinearLayout {

    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
