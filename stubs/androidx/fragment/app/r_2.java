package androidx.fragment.app;

/**
 * Stand-in for a fragment library class the app never reaches: n is its fragment manager.
 */
public class r_2 {
    public S_2 n;
}
