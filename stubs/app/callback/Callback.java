package app.callback;

/**
 * Stand-in for a library's show callback.
 */
public interface Callback {

    void show();
}
