package app.compat;

import app.typeface.TypefaceCompatImpl;

/**
 * Stand-in for core's TypefaceCompat implementation for API 28.
 */
public final class ApiLevel28Impl extends TypefaceCompatImpl {
}
