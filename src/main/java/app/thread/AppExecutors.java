/*
 * Holds three executors shared across the app: a single-thread executor for disk work, a fixed
 * pool sized to the processor count for network work, and an executor that posts tasks to the main
 * looper. getInstance creates one shared instance on first call, under a class lock. The
 * three-argument constructor lets callers supply their own executors instead. The getters return
 * the same fields in pairs.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    public final Executor mainThread;
    public final ExecutorService networkIO;
    public final ExecutorService diskIO;
    public static AppExecutors instance;

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public ExecutorService getDiskExecutor() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    public ExecutorService getNetworkIO() {
        return networkIO;
    }

    public ExecutorService getNetworkExecutor() {
        return networkIO;
    }


    public ExecutorService getDiskIO() {
        return diskIO;
    }

    public AppExecutors() {
        // The single disk thread runs disk tasks one at a time, in the order they were submitted.
        // The network pool size is read once, here, so it is 8 on an eight-core device.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()), new MainThreadExecutor());
    }

    public AppExecutors(ExecutorService diskIO, ExecutorService networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Queues the task on the main thread's message queue and returns at once, so the task
            // runs later on the main thread.
            handler.post(command);
        }
    }
}
