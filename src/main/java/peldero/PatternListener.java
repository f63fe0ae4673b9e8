/*
 * Callbacks for when a pattern is detected or cleared.
 */
package peldero;

import java.util.ArrayList;

public interface PatternListener {

    void onPatternDetected(ArrayList pattern);

    void onPatternCleared();

}
