/*
 * Lets the user trace a path through a 3x3 grid of dots and keeps the cells visited, in order, in
 * pattern. Touch down clears the list and calls onPatternCleared. Down and move add any newly hit
 * cell, and lift hands a copy of the list to onPatternDetected. onDraw colours the path and the
 * hit dots by displayMode. The saved-state pair round-trips the pattern, as its digit string,
 * together with the mode and flags through PatternSavedState.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import app.util.PatternUtils;

import java.util.ArrayList;

import peldero.PatternDisplayMode;
import peldero.PatternListener;
import peldero.PatternSavedState;

/**
 * 3x3 dots drawn with a finger. A touch starts a new pattern (onPatternCleared), each dot passed
 * is added once, and lifting the finger reports the cells (onPatternDetected). The drawn dots and
 * lines take the display mode's colour: green Correct, blue Animate, red Wrong.
 */
public class LockPatternView extends View {
    /**
     * Cells 0..8 in draw order, each at most once, so the list never holds more than nine entries.
     */
    public final ArrayList<Integer> pattern = new ArrayList<>();
    public PatternListener listener;
    /**
     * Only setDisplayMode and restore change this, not touch. onDraw reads it to pick the colour.
     */
    public PatternDisplayMode displayMode = PatternDisplayMode.Correct;
    public boolean inStealthMode = false;
    public boolean tactileFeedbackEnabled = true;
    /**
     * While false, onTouchEvent returns false and the gesture is ignored.
     */
    public boolean inputEnabled = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke of 8 dp converted to pixels, so density 2 gives 16 px.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(PatternDisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    /**
     * Column centre. Cell 5 is in column 2, so on a 300 px wide view the centre is 2.5 * 300 / 3 =
     * 250.
     */
    public float centerX(int cell) {
        return (cell % 3 + 0.5f) * getWidth() / 3;
    }

    /**
     * Row centre by integer division. Cell 5 is in row 1, so on a 300 px high view the centre is
     * 1.5 * 300 / 3 = 150.
     */
    public float centerY(int cell) {
        return (cell / 3 + 0.5f) * getHeight() / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means this view receives none of the rest of the gesture.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch starts a fresh pattern and drops whatever was shown before.
                pattern.clear();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                // The first dot may lie under the finger already.
            case MotionEvent.ACTION_MOVE:
                // A dot is hit within a sixth of the view's size from its centre.
                float radius = Math.min(getWidth(), getHeight()) / 6f;
                for (int cell = 0; cell < 9; cell++) {
                    float dx = event.getX() - centerX(cell);
                    float dy = event.getY() - centerY(cell);
                    // The hit radius is half the dot spacing on a square view, so neighbouring hit
                    // circles only touch. On a 300 px view the radius is 50, and a touch at (60,
                    // 40) is about 14 px from cell 0 at (50, 50), so it adds cell 0.
                    if (dx * dx + dy * dy <= radius * radius && !pattern.contains(cell)) {
                        pattern.add(cell);
                        // Feedback fires only when a cell is newly added, not while the finger
                        // stays on a dot.
                        if (tactileFeedbackEnabled) {
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        }
                    }
                }
                // The view is redrawn on every move, even when no cell was added.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // A copy is passed, so the listener's list survives the clear done by the next
                    // touch down.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            // Other actions, such as cancel, are consumed without any report to the listener.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = displayMode == PatternDisplayMode.Wrong ? Color.RED
                : displayMode == PatternDisplayMode.Animate ? Color.BLUE : Color.GREEN;
        // Dots are a twentieth of the smaller side. Lines use the paint's stroke width.
        float dotRadius = Math.min(getWidth(), getHeight()) / 20f;
        // Stealth mode draws the dots alone, hiding the path.
        boolean showPath = !inStealthMode;
        paint.setColor(color);
        // Lines join consecutive cells, and the loop starts at 1, so a single cell draws no line.
        for (int i = 1; showPath && i < pattern.size(); i++) {
            canvas.drawLine(centerX(pattern.get(i - 1)), centerY(pattern.get(i - 1)),
                    centerX(pattern.get(i)), centerY(pattern.get(i)), paint);
        }
        for (int cell = 0; cell < 9; cell++) {
            // In stealth mode every dot is painted white, so hit dots are hidden as well as the
            // lines.
            paint.setColor(showPath && pattern.contains(cell) ? color : Color.WHITE);
            canvas.drawCircle(centerX(cell), centerY(cell), dotRadius, paint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The mode is stored by ordinal, so reordering the PatternDisplayMode constants would
        // change which mode is restored.
        return new PatternSavedState(super.onSaveInstanceState(), PatternUtils.patternToString(pattern),
                displayMode.ordinal(), inStealthMode, tactileFeedbackEnabled, inputEnabled);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects a state produced by onSaveInstanceState above.
        PatternSavedState savedState = (PatternSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        pattern.clear();
        pattern.addAll(PatternUtils.stringToPattern(savedState.pattern));
        // Maps the saved ordinal back to the constant, the inverse of displayMode.ordinal() on
        // save.
        displayMode = PatternDisplayMode.values()[savedState.displayMode];
        inStealthMode = savedState.inStealthMode;
        tactileFeedbackEnabled = savedState.tactileFeedbackEnabled;
        inputEnabled = savedState.inputEnabled;
    }
}
