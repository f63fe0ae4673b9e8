package app.view;

import java.util.WeakHashMap;

/**
 * Stand-in for core's ViewCompat view map.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
