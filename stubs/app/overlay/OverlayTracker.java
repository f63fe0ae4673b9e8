package app.overlay;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for an ads SDK overlay tracker; events are logged.
 */
public final class OverlayTracker {
    public String overlayUrl;
    public Object overlayData;
    public boolean overlayOpen;

    public void reportEvent(String name, Map<String, String> params) {
        Log.d("OverlayTracker", name + " " + params);
    }
}
