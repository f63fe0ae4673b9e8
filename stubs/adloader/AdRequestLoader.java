package adloader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.la;

import M0.LoadError;
import X0.AdLoadCallback;
import ads.AdListenerWrapper;

/**
 * Stand-in for the ads SDK's interstitial ad, with no network: load answers on the main thread,
 * an empty unit id with an invalid request error, any other id with a loaded ad.
 */
public abstract class AdRequestLoader {

    public static void load(Context context, String unitId, AdListenerWrapper request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadError(1, "Invalid request: the ad unit id is empty."));
            } else {
                callback.onAdLoaded(new la());
            }
        });
    }

    public abstract void show(Activity activity);
}
