package ads;

/**
 * Stand-in for the ads SDK's ad request, built over the request builder (CompatWrapper kind 14).
 */
public final class AdListenerWrapper {
    public final Object builder;

    public AdListenerWrapper(Object builder) {
        this.builder = builder;
    }
}
