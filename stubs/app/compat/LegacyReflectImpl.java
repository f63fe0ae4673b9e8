package app.compat;

import app.typeface.TypefaceCompatImpl;

import java.lang.reflect.Method;

/**
 * Stand-in for core's reflective TypefaceCompat implementation; its private method is never
 * looked up here, so fontMethod stays null.
 */
public final class LegacyReflectImpl extends TypefaceCompatImpl {
    public static final Method fontMethod = null;
}
