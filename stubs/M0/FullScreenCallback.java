package M0;

/**
 * Stand-in for the ads SDK's full screen content callback; each event does nothing unless
 * overridden.
 */
public abstract class FullScreenCallback {

    public void onDismissed() {
    }

    public void onFailedToShow() {
    }

    public void onShown() {
    }
}
