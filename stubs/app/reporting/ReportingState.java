package app.reporting;

/**
 * Stand-in for an ads SDK reporting state.
 */
public final class ReportingState {
    public static final Object instance = new Object();
}
