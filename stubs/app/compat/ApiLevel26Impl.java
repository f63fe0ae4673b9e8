package app.compat;

import app.typeface.TypefaceCompatImpl;

/**
 * Stand-in for core's TypefaceCompat implementation for API 26.
 */
public final class ApiLevel26Impl extends TypefaceCompatImpl {
}
