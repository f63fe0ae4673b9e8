package app.common;

/**
 * Stand-in for a library's state holder.
 */
public class StateHolder {
    public Object state;
}
