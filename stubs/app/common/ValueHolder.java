package app.common;

import android.content.ClipDescription;
import android.net.Uri;

import inputmethod.InputContentSource;

/**
 * Stand-in for core's input content below API 25: the three values, tagged with a kind.
 */
public final class ValueHolder implements InputContentSource {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }
}
