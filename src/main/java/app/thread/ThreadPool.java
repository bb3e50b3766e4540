/*
 * Wraps two standard executors: a general ExecutorService whose kind is picked by a pool-type
 * constant, and a ScheduledExecutorService for delayed and periodic work. The two-argument
 * constructor calls initPools to build both, and every instance method then hands its work
 * straight to one of them. The no-argument constructor always throws, so every instance comes from
 * initPools. shutdown, shutdownNow, isShutdown and isTerminated act only on the general executor;
 * the scheduled one is not touched by them. The two static helpers tell whether the caller is on
 * the Android main thread.
 */
package app.thread;

import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadPool {
    
    // One of FIXED_POOL, CACHED_POOL, SINGLE_POOL
    @Retention(RetentionPolicy.SOURCE)
    public @interface PoolType {}

    /**
     * Pool-type values read by the switch in initPools; any other int matches no case.
     */
    public static final int FIXED_POOL = 0;
    public static final int CACHED_POOL = 1;
    public static final int SINGLE_POOL = 2;

    /**
     * Target of submit, execute, invokeAll and invokeAny; assigned only in initPools.
     */
    public ExecutorService executor;

    /**
     * Built with coreSize core threads on every initPools call, whatever pool type is chosen.
     */
    public ScheduledExecutorService scheduledExecutor;

    public ThreadPool() {
        // Throws on purpose, so an instance can only be built by the constructor that calls
        // initPools.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static boolean isMainLooperThread() {
        // Looper.myLooper() is null on a thread without a Looper, so such threads get false here.
        return Looper.getMainLooper() == Looper.myLooper();
    }


    public static boolean isMainThread() {
        // Compares Thread objects, so it also works on threads that have no Looper.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    /**
     * The returned Future yields the given result from get() once the task finishes.
     */
    public <T> Future<T> submit(Runnable task, T result) {
        return executor.submit(task, result);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    // -----------------------------------------普通线程池-------------------------------------------------
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    /**
     * Hands each task over in list order and returns without waiting for any of them; a null list
     * throws NullPointerException in the for-each.
     */
    public void executeAll(List<Runnable> tasks) {
        for (Runnable runnable : tasks) {
            executor.execute(runnable);
        }
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }


    /**
     * coreSize sizes the fixed pool and the scheduled pool; the cached and single pools ignore it.
     * An unmatched type leaves executor unchanged, which is null on the first call. Calling it
     * again replaces both executors without shutting down the old ones.
     */
    public void initPools(@PoolType int type, int coreSize) {
        scheduledExecutor = Executors.newScheduledThreadPool(coreSize);
        switch (type) {
            case FIXED_POOL:
                // Example: type 0 with coreSize 4 gives a fixed pool of 4 threads plus a scheduled
                // pool with 4 core threads.
                executor = Executors.newFixedThreadPool(coreSize);
                break;
            case CACHED_POOL:
                executor = Executors.newCachedThreadPool();
                break;
            case SINGLE_POOL:
                executor = Executors.newSingleThreadExecutor();
                break;
        }
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        // Blocks until every task has finished, normally or with an exception.
        return executor.invokeAll(tasks);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks,
                                         long timeout, TimeUnit unit)
            throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    /**
     * Returns the result of one task that finished without an exception; the rest are cancelled.
     */
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks,
                           long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    public boolean isShutdown() {
        return executor.isShutdown();
    }

    public boolean isTerminated() {
        return executor.isTerminated();
    }

    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduledExecutor.schedule(command, delay, unit);
    }

    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduledExecutor.schedule(callable, delay, unit);
    }

    // -----------------------------------------定时有周期线程池-------------------------------------------------

    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // The delay is counted from the end of one run to the start of the next, so a slow run
        // pushes back all later runs.
        return scheduledExecutor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Runs are spaced from their start times: initialDelay 1 and period 2 seconds gives runs
        // at 1, 3, 5 seconds if each finishes in time.
        return scheduledExecutor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    /**
     * Stops only the general executor; tasks queued on scheduledExecutor keep running.
     */
    public void shutdown() {
        executor.shutdown();
    }

    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    public ThreadPool(@PoolType int poolType, int poolSize) {
        initPools(poolType, poolSize);
    }
}
