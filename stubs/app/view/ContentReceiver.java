package app.view;

import core.ContentBuilder;

/**
 * Stand-in for core's ContentInfoCompat.BuilderCompat: a content builder that takes flags too.
 */
public interface ContentReceiver extends ContentBuilder {

    void setFlags(int flags);
}
