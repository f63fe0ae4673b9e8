package app.provider;

import android.graphics.Typeface;

/**
 * Stand-in for core's font fetch result: the typeface, or null with a failure status.
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
