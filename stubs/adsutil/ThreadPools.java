package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads SDK's thread pools.
 */
public final class ThreadPools {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    public static final Executor ALTERNATE = Executors.newSingleThreadExecutor();
}
