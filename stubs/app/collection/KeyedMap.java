package app.collection;

import java.util.HashMap;

/**
 * Stand-in for collection's SimpleArrayMap.
 */
public final class KeyedMap extends HashMap<Object, Object> {
}
