package core;

import android.net.Uri;
import android.os.Bundle;

import app.view.ContentPayload;

/**
 * Stand-in for core's content builder.
 */
public interface ContentBuilder {

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
