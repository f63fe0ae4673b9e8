package app.common;

/**
 * Stand-in for a library's state listener.
 */
public interface StateListener {
}
