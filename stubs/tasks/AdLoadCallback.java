package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play task: it completes once with a result; listeners run then, or at once
 * when it is complete already. Tasks of these stand-ins never fail.
 */
public class AdLoadCallback {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
        for (Runnable listener : pending) {
            listener.run();
        }
        pending.clear();
    }

    public boolean isSuccessful() {
        return complete;
    }

    public Object getResult() {
        return result;
    }

    public AdLoadCallback addOnSuccessListener(CompleteListener listener) {
        return addListenerWithExecutor(AdExecutors.MAIN_THREAD, listener);
    }

    public AdLoadCallback addOnFailureListener(Executor executor, FailureListener listener) {
        return this;
    }

    public AdLoadCallback addListenerWithExecutor(Executor executor, CompleteListener listener) {
        Runnable run = () -> executor.execute(() -> listener.onComplete(this));
        if (complete) {
            run.run();
        } else {
            pending.add(run);
        }
        return this;
    }

    public AdLoadCallback addListener(CompleteListener listener) {
        return addListenerWithExecutor(AdExecutors.MAIN_THREAD, listener);
    }
}
