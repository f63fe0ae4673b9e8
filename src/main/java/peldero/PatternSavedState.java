/*
 * Carries a pattern view's state across save and restore: the pattern string, an integer display
 * mode and three flags, stored after the superclass state. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must be changed together.
 */
package peldero;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.StateCreator;

public final class PatternSavedState extends View.BaseSavedState {

    public static final Creator<PatternSavedState> CREATOR = new StateCreator(5);
    public final String pattern;
    public final int displayMode;
    public final boolean inStealthMode;
    public final boolean tactileFeedbackEnabled;
    public final boolean inputEnabled;

    public PatternSavedState(final Parcelable superState, final String pattern,
                             final int displayMode, final boolean inStealthMode, final boolean tactileFeedbackEnabled,
                             final boolean inputEnabled) {
        super(superState);
        this.pattern = pattern;
        this.displayMode = displayMode;
        this.inStealthMode = inStealthMode;
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
        this.inputEnabled = inputEnabled;
    }

    public PatternSavedState(final Parcel in) {
        super(in);
        this.pattern = in.readString();
        this.displayMode = in.readInt();
        // Each flag is written with writeValue as a boxed Boolean and read back with readValue,
        // then unboxed by the cast.
        this.inStealthMode = (boolean) in.readValue(PatternSavedState.class.getClassLoader());
        this.tactileFeedbackEnabled = (boolean) in.readValue(PatternSavedState.class.getClassLoader());
        this.inputEnabled = (boolean) in.readValue(PatternSavedState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        // Superclass state is written first, matching the super(in) call that the Parcel
        // constructor makes before reading its own fields.
        super.writeToParcel(pDest, pFlags);
        pDest.writeString(pattern);
        pDest.writeInt(displayMode);
        pDest.writeValue(inStealthMode);
        pDest.writeValue(tactileFeedbackEnabled);
        pDest.writeValue(inputEnabled);
    }
}
