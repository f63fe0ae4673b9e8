package androidx.fragment.app;

/**
 * Stand-in for a fragment library class the app never reaches: there is no fragment to show or run.
 */
public class S_2 {

    public void a() {
    }

    public void L() {
    }
}
