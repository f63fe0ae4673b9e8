package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play task executors: MAIN_THREAD posts to the main looper, DEFAULT runs in
 * place.
 */
public final class AdExecutors {
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
    public static final Executor DEFAULT = Runnable::run;
}
