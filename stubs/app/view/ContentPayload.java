package app.view;

/**
 * Stand-in for core's ContentInfoCompat.
 */
public final class ContentPayload {
    public final ContentSource source;

    public ContentPayload(ContentSource source) {
        this.source = source;
    }
}
