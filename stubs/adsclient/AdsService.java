package adsclient;

import com.google.android.gms.internal.ads.Ta;

/**
 * Stand-in for the ads SDK's service connection: it keeps what it is given.
 */
public final class AdsService {
    public InitStatusCallback initStatusCallback;
    public Ta adapterProvider;

    public void setInitStatusCallback(InitStatusCallback callback) {
        this.initStatusCallback = callback;
    }

    public void setAdapterProvider(Ta provider) {
        this.adapterProvider = provider;
    }
}
