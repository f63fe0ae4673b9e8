package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for core's InputContentInfoCompat.
 */
public interface InputContentSource {

    void requestPermission();

    Object getInputContentInfo();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
