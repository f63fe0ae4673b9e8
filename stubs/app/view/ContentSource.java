package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Stand-in for core's ContentInfoCompat.Compat.
 */
public interface ContentSource {

    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
