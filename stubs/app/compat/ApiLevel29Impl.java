package app.compat;

import app.typeface.TypefaceCompatImpl;

/**
 * Stand-in for core's TypefaceCompat implementation for API 29.
 */
public final class ApiLevel29Impl extends TypefaceCompatImpl {
}
