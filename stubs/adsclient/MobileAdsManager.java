/*
 * Ignores every context passed in: connect just creates one AdsService, startInitialization just
 * sets flags.
 */
package adsclient;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's mobile ads manager: it initializes nothing beyond its own state.
 */
public final class MobileAdsManager {
    public static final MobileAdsManager instance = new MobileAdsManager();
    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object service;

    public static MobileAdsManager getInstance() {
        return instance;
    }

    public void connect(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void startInitialization(Context context) {
        synchronized (stateLock) {
            isInitialized = true;
            isInitializing = false;
        }
    }
}
