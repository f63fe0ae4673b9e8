/*
 * Forwards each call to a platform InputContentInfo; unlike core's, it has no releasePermission.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import inputmethod.InputContentSource;

/**
 * Stand-in for core's input content from API 25: the platform InputContentInfo.
 */
public final class PlatformInputContent implements InputContentSource {
    public final InputContentInfo info;

    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }

    @Override
    public Object getInputContentInfo() {
        return info;
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
