package app.compat;

import app.typeface.TypefaceCompatImpl;

/**
 * Stand-in for core's TypefaceCompat implementation for old APIs.
 */
public final class LegacyImpl extends TypefaceCompatImpl {
}
