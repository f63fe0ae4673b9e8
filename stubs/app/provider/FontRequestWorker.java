package app.provider;

import android.content.Context;

import app.collection.KeyedMap;
import app.shared.ProviderRequest;

import com.google.android.gms.internal.ads.z1_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for core's font request worker. There is no font provider here, so every fetch
 * answers failure (-1, provider not found).
 */
public final class FontRequestWorker {
    public static final z1_2 cache = new z1_2(16);
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public static final Object lock = new Object();
    public static final KeyedMap pendingReplies = new KeyedMap();

    public static TypefaceResult getFontSync(String cacheId, Context context, ProviderRequest request, int style) {
        return new TypefaceResult(null, -1);
    }
}
