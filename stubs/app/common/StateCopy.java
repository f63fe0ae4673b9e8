package app.common;

/**
 * Stand-in for a library's copied state.
 */
public final class StateCopy {
    public final Object state;

    public StateCopy(Object state) {
        this.state = state;
    }
}
