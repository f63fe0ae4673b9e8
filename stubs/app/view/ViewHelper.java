package app.view;

import android.view.View;
import android.view.WindowInsetsController;

import app.compat.CompatWrapper;

/**
 * Stand-in for core's window insets controller helper from API 30.
 */
public final class ViewHelper extends CompatWrapper {
    public View view;
    public WindowInsetsController controller;

    public ViewHelper(View view, int kind) {
        super(view, kind);
    }
}
