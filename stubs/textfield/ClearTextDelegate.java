package textfield;

import android.widget.EditText;

/**
 * Stand-in for material's clear text end icon; it has no icon to refresh.
 */
public class ClearTextDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
