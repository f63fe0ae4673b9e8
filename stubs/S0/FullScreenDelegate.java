package S0;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's full screen ad delegate: it keeps the content callback.
 */
public final class FullScreenDelegate {
    public FullScreenCallbackWrapper callback;

    public void setContentCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
