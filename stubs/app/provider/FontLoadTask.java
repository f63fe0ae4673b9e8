package app.provider;

import android.content.Context;

import app.shared.ProviderRequest;

import java.util.concurrent.Callable;

/**
 * Stand-in for core's font fetch task.
 */
public final class FontLoadTask implements Callable<TypefaceResult> {
    public final String cacheId;
    public final Context context;
    public final ProviderRequest request;
    public final int style;
    public final int kind;

    public FontLoadTask(String cacheId, Context context, ProviderRequest request, int style, int kind) {
        this.cacheId = cacheId;
        this.context = context;
        this.request = request;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public TypefaceResult call() {
        // This stub's getFontSync gives null with status -1; core's fetches from the provider.
        return FontRequestWorker.getFontSync(cacheId, context, request, style);
    }
}
