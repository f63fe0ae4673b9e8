package app.reporting;

/**
 * Stand-in for a library's event reporter.
 */
public interface Reporter {

    void logEvent(int n, long n2, String tag);
}
