package core;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import app.view.ContentPayload;
import app.view.ContentSource;

/**
 * Stand-in for core's content builder below API 31: it keeps the fields itself.
 */
public final class ContentBuilderImpl implements ContentBuilder, ContentSource {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        // The payload reads this builder live, so later setters change it; core's copies the
        // fields at build time.
        return new ContentPayload(this);
    }

    @Override
    public ClipData getClip() {
        return clip;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public ContentInfo getContentInfo() {
        return null;
    }
}
