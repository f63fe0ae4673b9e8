package androidx.fragment.app;

/**
 * Stand-in for the activity library's result contracts; kind 2 starts an intent for its result,
 * the only contract used here.
 */
public final class C_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }
}
