package app.res;

/**
 * Stand-in for core's font family entry.
 */
public class FontFamily {
}
