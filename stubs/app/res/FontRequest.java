package app.res;

/**
 * Stand-in for core's resource font family.
 */
public class FontRequest extends FontFamily {
}
