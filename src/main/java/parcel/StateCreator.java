package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import peldero.PatternSavedState;

/**
 * Parcelable creator selected by kind; kind 5, the only one, makes PatternSavedState.
 */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new PatternSavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new PatternSavedState[size];
    }
}
