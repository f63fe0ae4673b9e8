package S0;

import M0.FullScreenCallback;

/**
 * Stand-in for the ads SDK's wrapper around a full screen content callback.
 */
public final class FullScreenCallbackWrapper {
    public final FullScreenCallback callback;

    public FullScreenCallbackWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }
}
