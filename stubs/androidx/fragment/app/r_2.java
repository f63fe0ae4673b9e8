package androidx.fragment.app;

/**
 * Stand-in for a fragment library class reached by no job: n is its fragment manager.
 */
public class r_2 {
    public S_2 n;
}
