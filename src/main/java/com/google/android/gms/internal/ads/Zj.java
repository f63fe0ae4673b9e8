package com.google.android.gms.internal.ads;

import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Kind 6 writes the current time and date into the lock screen's two views, in 24-hour form when
 * use24Hour is set; kind 19 holds the EditText of CompatWrapper kind 19.
 */
public final class Zj {
    public final int kind;
    public final TextView timeView;
    public final TextView dateView;
    public final boolean use24Hour;

    public Zj(TextView timeView, TextView dateView, int kind, boolean use24Hour) {
        this.kind = kind;
        this.timeView = timeView;
        this.dateView = dateView;
        this.use24Hour = use24Hour;
    }

    public Zj(EditText editText) {
        this(editText, null, 19, false);
    }

    public void E() {
        Date now = new Date();
        timeView.setText(new SimpleDateFormat(use24Hour ? "HH:mm" : "hh:mm", Locale.getDefault()).format(now));
        dateView.setText(new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now));
    }
}
