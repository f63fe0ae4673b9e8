package app.text;

import android.widget.TextView;

/**
 * Stand-in for emoji2's TextView helper.
 */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
