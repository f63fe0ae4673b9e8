package app.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import app.res.FontRequest;

/**
 * Stand-in for core's TypefaceCompat implementations: resource font families are not loaded
 * here, so null reports the failure.
 */
public class TypefaceCompatImpl {

    public Typeface createFromResources(Context context, FontRequest family, Resources resources, int style) {
        return null;
    }
}
