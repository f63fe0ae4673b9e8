package app.common;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Stand-in for core's request executor task: runs task and posts its result to reply on handler.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public Callable task;
    public Consumer reply;
    public Handler handler;

    public ExecutorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = task.call();
        } catch (Exception e) {
            result = null;
        }
        Object delivered = result;
        handler.post(() -> reply.accept(delivered));
    }
}
