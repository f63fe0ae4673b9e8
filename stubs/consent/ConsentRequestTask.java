package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.o0;

/**
 * Stand-in for the consent SDK's information update request: consent is not required here, so it
 * answers success.
 */
public final class ConsentRequestTask implements Runnable {
    public final ConsentManager manager;
    public final Activity activity;
    public final o0 params;
    public final ConsentInfoUpdateListener successListener;
    public final ConsentErrorListener errorListener;
    public final int kind;

    public ConsentRequestTask(ConsentManager manager, Activity activity, o0 params, ConsentInfoUpdateListener successListener,
                              ConsentErrorListener errorListener, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.kind = kind;
    }

    /**
     * Always answers success, ignoring params and never using errorListener; the consent SDK's
     * request can fail instead.
     */
    @Override
    public void run() {
        ConsentForm form = (ConsentForm) ((ConsentDataProvider) manager.formProvider).provide();
        synchronized (form.lock) {
            form.requestPending = false;
        }
        manager.answered = true;
        successListener.onConsentInfoUpdateSuccess();
    }
}
