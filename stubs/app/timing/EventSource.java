package app.timing;

import app.common.StateListener;

/**
 * Stand-in for a library's listener holder.
 */
public interface EventSource {

    void setListener(StateListener listener);
}
