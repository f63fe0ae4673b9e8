package textfield;

import android.widget.EditText;

/**
 * Stand-in for material's password toggle end icon; it has no icon to refresh.
 */
public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
