/*
 * Turns cells 0–8 into one gesture: a down on the first cell, a move over each later cell, then an
 * up.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Draws a pattern on a laid-out pattern view with touch events through the dots' centres. */
final class PatternDrawing {

    static void draw(View view, int... cells) {
        long time = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_DOWN;
        for (int cell : cells) {
            // Cells run row by row on a 3×3 grid; cell 5 is column 2, row 1, so x = 2.5·width/3.
            float x = (cell % 3 + 0.5f) * view.getWidth() / 3;
            float y = (cell / 3 + 0.5f) * view.getHeight() / 3;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
