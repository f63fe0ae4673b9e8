package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Stand-in for core's ContentInfoCompat.Compat.
 */
public interface ContentSource {

    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
