package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern is a list of cell indexes, row * 3 + column, in the order they were drawn. Its string
 * form has one digit a cell, so the diagonal 0, 4, 8 is "048".
 */
public final class PatternUtils {

    public static String patternToString(List pattern) {
        StringBuilder builder = new StringBuilder();
        for (Object cell : pattern) {
            builder.append(cell);
        }
        return builder.toString();
    }

    /**
     * The inverse of patternToString; "" gives an empty pattern.
     */
    public static ArrayList<Integer> stringToPattern(String string) {
        ArrayList<Integer> pattern = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            pattern.add(string.charAt(i) - '0');
        }
        return pattern;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
