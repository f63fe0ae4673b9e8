/*
 * Builds typefaces for font families through one of two routes. Provider-backed families go
 * through FontRequestWorker, and resource-backed ones go through a platform implementation chosen
 * once by SDK level. For provider families, a usable named system font wins first. Otherwise a
 * request is either run blocking, with or without a timeout, or queued asynchronously, with
 * duplicate in-flight requests for the same key sharing one load. Results reach the caller's
 * FontCallback through main-thread posts or RequestCallback. Non-null results are also stored in
 * typefaceCache under createCacheKey.
 */
package app.compat;

import app.collection.KeyedMap;
import app.common.ExecutorTask;
import app.provider.FontLoadTask;
import app.provider.FontRequestWorker;
import app.provider.ReplyConsumer;
import app.provider.TypefaceResult;
import app.request.RequestCallback;
import app.res.FontCallback;
import app.res.FontFamily;
import app.res.FontRequest;
import app.res.ProviderFontFamily;
import app.runner.FailureRunnable;
import app.shared.ProviderRequest;
import app.typeface.TypefaceCompatImpl;
import app.ui.CallbackRunnable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.z1_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helper for accessing framework text features.
 */
public abstract class TypefaceCompat {


    /**
     * Chosen once when the class loads: API 29, 28 and 26 and above each get their own
     * implementation. Below 26, the reflection-based one is used only when its fontMethod was
     * found; otherwise LegacyImpl is used after a warning.
     */
    public static final TypefaceCompatImpl impl;
    static {
        final int sdkInt = Build.VERSION.SDK_INT;
        TypefaceCompatImpl typefaceCompatImpl;
        if (sdkInt >= 29) {
            typefaceCompatImpl = new ApiLevel29Impl();
        } else if (sdkInt >= 28) {
            typefaceCompatImpl = new ApiLevel28Impl();
        } else if (sdkInt >= 26) {
            typefaceCompatImpl = new ApiLevel26Impl();
        } else {
            if (LegacyReflectImpl.fontMethod == null) {
                Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods."
                        + "Fallback to legacy implementation.");
            }
            typefaceCompatImpl = LegacyReflectImpl.fontMethod != null
                    ? new LegacyReflectImpl()
                    : new LegacyImpl();
        }
        impl = typefaceCompatImpl;
    }

    /**
     * Receives every non-null typeface that reaches the end of createTypeface; system typefaces
     * returned early never reach this store.
     */
    public static final z1_2 typefaceCache;
    static {
        typefaceCache = new z1_2(16);
    }

    /**
     * Creates a unique cache key based on all the inputs that can affect the
     * {@link Typeface} object. We need this method because we are caching the loaded fonts. If
     * this method does not pick unique values the cache will return same Typeface every time.
     */
    public static String createCacheKey(final Resources resources, final int id, final String fontFamilyName,
                                        final int fontWeight, final int style) {
        // For package app, family serif, weight 700, id 5 and style 2, the key is
        // app-serif-700-5-2.
        return resources.getResourcePackageName(id)
                + "-" + fontFamilyName
                + "-" + fontWeight
                + "-" + id
                + "-" + style;
    }

    public static Typeface createTypeface(final Context context, final FontFamily fontFamily,
                                          final Resources resources, final int id, final String fontFamilyName, final int fontWeight,
                                          final int style, FontCallback fontCallback, final boolean isBlockingFetch) {
        // Returns a typeface when one is available now, and null when loading continues in the
        // background or fails. Breaking out of the fetch block jumps to the caching step with
        // typeface still null.
        Typeface typeface;
        fetch:
        {
            if (fontFamily instanceof ProviderFontFamily) {
                final ProviderFontFamily providerFamily = (ProviderFontFamily) fontFamily;
                String family = providerFamily.systemFontFamilyName;
                typeface = null;
                Typeface systemTypeface;
                // A named system font counts only if it yields something other than the default
                // normal typeface. Otherwise systemTypeface is null and the provider request below
                // runs.
                if (family == null || family.isEmpty()) {
                    systemTypeface = null;
                } else {
                    systemTypeface = Typeface.create(family, Typeface.NORMAL);
                    Typeface typefaceDefault = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    if (systemTypeface == null || systemTypeface.equals(typefaceDefault)) {
                        systemTypeface = null;
                    }
                }
                if (systemTypeface != null) {
                    if (fontCallback != null) {
                        new Handler(Looper.getMainLooper()).post(
                                new CallbackRunnable(fontCallback, 2, systemTypeface));
                    }
                    return systemTypeface;
                }

                // With isBlockingFetch, the fetch strategy decides blocking, and the family's
                // timeout applies. Without it, the call blocks only when there is no callback, and
                // the timeout is -1. For example, isBlockingFetch false with a null callback
                // blocks on getFontSync with no time limit.
                final boolean isRequestBlocking = isBlockingFetch ? providerFamily.fetchStrategy == 0 : (fontCallback == null);
                final int timeout = isBlockingFetch ? providerFamily.timeout : -1;
                Handler handler = new Handler(Looper.getMainLooper());
                // Kind 0 leaves the delegate null, so it is set to the caller's callback here;
                // RequestCallback and the cache-hit posts deliver results through this wrapper.
                CompatWrapper callbackWrapper = new CompatWrapper(0);
                callbackWrapper.delegate = fontCallback;
                ProviderRequest request = providerFamily.request;
                RequestCallback requestCallback = new RequestCallback(callbackWrapper, 3, handler);
                Typeface cached;
                if (isRequestBlocking) {
                    // Both paths look up the worker cache with the same request id plus style key,
                    // e.g. id x and style 1 give x-1.
                    String cacheId = (String) request.id + "-" + style;
                    cached = (Typeface) FontRequestWorker.cache.b(cacheId);
                    if (cached == null) {
                        if (timeout == -1) {
                            TypefaceResult result = FontRequestWorker.getFontSync(cacheId, context, request, style);
                            requestCallback.onResult(result);
                            typeface = result.typeface;
                        } else {
                            FontLoadTask task = new FontLoadTask(cacheId, context, request, style, 0);
                            try {
                                Future future = FontRequestWorker.executor.submit(task);
                                long timeoutMillis = timeout;
                                Object value;
                                try {
                                    // Waits at most timeout milliseconds. A TimeoutException is
                                    // rethrown as an InterruptedException so the catch below
                                    // handles a timeout and an interrupt the same way, leaving
                                    // typeface null.
                                    value = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    throw e;
                                } catch (TimeoutException e) {
                                    throw new InterruptedException("timeout");
                                }
                                TypefaceResult result = (TypefaceResult) value;
                                requestCallback.onResult(result);
                                typeface = result.typeface;
                            } catch (InterruptedException e) {
                                // The failure with code -3 is posted through requestCallback's
                                // main-looper handler rather than reported on this thread.
                                FailureRunnable failure = new FailureRunnable(-3, 1, (CompatWrapper) requestCallback.callback);
                                ((Handler) requestCallback.handler).post(failure);
                            }
                        }
                    } else {
                        // On a cache hit, the cached typeface is posted to the callback wrapper on
                        // the main thread and also returned directly.
                        handler.post(new uy(callbackWrapper, 5, cached));
                        typeface = cached;
                    }
                } else {
                    String cacheId = (String) request.id + "-" + style;
                    cached = (Typeface) FontRequestWorker.cache.b(cacheId);
                    if (cached == null) {
                        ReplyConsumer consumer = new ReplyConsumer(requestCallback, 0);
                        Object lock = FontRequestWorker.lock;
                        synchronized (lock) {
                            KeyedMap pendingReplies = FontRequestWorker.pendingReplies;
                            // Under the shared lock, the first caller for a key registers a new
                            // reply list and starts the load. Later callers only append their
                            // consumer and leave with a null typeface.
                            ArrayList replies = (ArrayList) pendingReplies.getOrDefault(cacheId, null);
                            if (replies != null) {
                                // A request for this font is already running; wait for its reply.
                                replies.add(consumer);
                                break fetch;
                            }
                            ArrayList list = new ArrayList<>();
                            list.add(consumer);
                            pendingReplies.put(cacheId, list);
                        }
                        FontLoadTask task = new FontLoadTask(cacheId, context, request, style, 1);
                        ThreadPoolExecutor executor = FontRequestWorker.executor;
                        ReplyConsumer reply = new ReplyConsumer(cacheId, 1);
                        // The reply is handled on the calling thread's looper when it has one,
                        // otherwise on the main looper; this asynchronous path returns null to the
                        // caller.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        ExecutorTask executorTask = new ExecutorTask(4);
                        executorTask.task = task;
                        executorTask.reply = reply;
                        executorTask.handler = replyHandler;
                        executor.execute(executorTask);
                    } else {
                        handler.post(new uy(callbackWrapper, 5, cached));
                        typeface = cached;
                    }
                }

            } else {
                // A successful resource load reaches the callback through a main-thread post, but
                // a failure calls onFailed with -3 directly on the current thread.
                typeface = impl.createFromResources(context, (FontRequest) fontFamily, resources, style);
                if (fontCallback != null) {
                    if (typeface != null) {
                        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(fontCallback, 2, typeface));
                    } else {
                        fontCallback.onFailed(-3);
                    }
                }
            }
        }
        // Null results are not cached, so a failed or pending load is attempted again on the next
        // call.
        if (typeface != null) {
            typefaceCache.c(createCacheKey(resources, id, fontFamilyName, fontWeight, style),
                    typeface);
        }
        return typeface;
    }
}
