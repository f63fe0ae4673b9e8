package ads;

/**
 * Stand-in for the ads SDK's banner lifecycle.
 */
public interface BannerAdLifecycle {

    void destroy();
}
