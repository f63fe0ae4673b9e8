package app.task;

import app.provider.FetchResult;

/**
 * Stand-in for the consent SDK's form dismissed listener; null means no error.
 */
public interface TaskListener {

    void dispatch(FetchResult payload);
}
