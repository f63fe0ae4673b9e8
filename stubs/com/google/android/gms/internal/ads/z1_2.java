package com.google.android.gms.internal.ads;

import android.util.LruCache;

/**
 * Stand-in for collection's LruCache: b reads, c writes.
 */
public final class z1_2 extends LruCache<Object, Object> {

    public z1_2(int maxSize) {
        super(maxSize);
    }

    public Object b(Object key) {
        return get(key);
    }

    public Object c(Object key, Object value) {
        return put(key, value);
    }
}
