/*
 * Lists the three display states a drawn pattern can be in.
 */
package peldero;

public enum PatternDisplayMode {
    Correct, Animate, Wrong
}
