/*
 * Keeps the lock screen's time and date views. On each broadcast it builds a Zj of kind 6 that
 * writes the current time and date into them.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Zj;

/**
 * Rewrites the lock screen's time and date on each TIME_TICK.
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final TextView timeView;
    public final TextView dateView;

    public TimeTickReceiver(TextView timeView, TextView dateView) {
        this.timeView = timeView;
        this.dateView = dateView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // use24Hour is false, so the time always uses the 12-hour hh:mm form.
        new Zj(timeView, dateView, 6, false).E();
    }
}
