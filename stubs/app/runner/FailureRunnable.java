package app.runner;

import app.compat.CompatWrapper;
import app.res.FontCallback;

/**
 * Stand-in for core's failure report: tells the font callback held by wrapper, if any.
 */
public final class FailureRunnable implements Runnable {
    public final int reason;
    public final int kind;
    public final CompatWrapper wrapper;

    public FailureRunnable(int reason, int kind, CompatWrapper wrapper) {
        this.reason = reason;
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (wrapper.delegate != null) {
            ((FontCallback) wrapper.delegate).onFailed(reason);
        }
    }
}
