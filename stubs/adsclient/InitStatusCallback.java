package adsclient;

/**
 * Stand-in for the ads SDK's initialization status callback.
 */
public final class InitStatusCallback {
    public final MobileAdsManager manager;
    public final int kind;

    public InitStatusCallback(MobileAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
