package handlers;

import android.util.Log;

import consent.ConsentError;
import consent.ConsentErrorListener;
import tasks.AdLoadCallback;
import tasks.CompleteListener;
import tasks.FailureListener;

/**
 * The app's task listeners, each logging its outcome: 1 the review request or launch, 2 the end of
 * the review flow, 3 the consent request.
 */
public final class InitListener implements CompleteListener, FailureListener, ConsentErrorListener {
    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(AdLoadCallback task) {
        Log.d("InitListener", kind + (kind == 2 ? ": review flow finished" : ": review launched") + ", success " + task.isSuccessful());
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("InitListener", kind + ": review request failed", e);
    }

    @Override
    public void onConsentError(ConsentError error) {
        Log.w("InitListener", kind + ": consent request failed, " + error.code + ": " + error.message);
    }
}
