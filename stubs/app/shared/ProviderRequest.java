package app.shared;

/**
 * Stand-in for core's font provider request; id names it in the caches.
 */
public final class ProviderRequest {
    public Object id;
}
