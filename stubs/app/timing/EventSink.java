package app.timing;

/**
 * Stand-in for a library's timing sink.
 */
public interface EventSink {

    void recordElapsed(int i, long startTime);
}
