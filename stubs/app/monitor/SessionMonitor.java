package app.monitor;

import android.util.Log;

/**
 * Stand-in for an ads SDK session monitor; its tracker logs the timings.
 */
public final class SessionMonitor {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {

        public void recordTiming(int i, long elapsed) {
            Log.d("SessionMonitor", i + ": " + elapsed + " ms");
        }

        public void recordTimingEvent(int i, long elapsed, String a, String b, String tag) {
            Log.d("SessionMonitor", tag + " " + i + ": " + elapsed + " ms");
        }
    }
}
