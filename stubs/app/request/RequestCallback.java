package app.request;

import android.os.Handler;

import app.compat.CompatWrapper;
import app.provider.TypefaceResult;
import app.runner.FailureRunnable;

import com.google.android.gms.internal.ads.uy;

/**
 * Stand-in for core's fetch callback: posts the typeface, or the failure status, to the font
 * callback that callback (a CompatWrapper) holds.
 */
public final class RequestCallback {
    public final Object callback;
    public final int kind;
    public final Object handler;

    public RequestCallback(CompatWrapper callback, int kind, Handler handler) {
        this.callback = callback;
        this.kind = kind;
        this.handler = handler;
    }

    public void onResult(TypefaceResult result) {
        if (result.typeface != null) {
            ((Handler) handler).post(new uy((CompatWrapper) callback, 5, result.typeface));
        } else {
            ((Handler) handler).post(new FailureRunnable(result.status, 1, (CompatWrapper) callback));
        }
    }
}
