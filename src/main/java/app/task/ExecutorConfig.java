/*
 * Builds and holds one shared ThreadPoolExecutor whose thread counts and queue size scale with the
 * CPU core count. The static instance is created when the class loads, and getInstance returns it.
 * getExecutor builds the pool on its first call and returns the same pool after that. Waiting
 * tasks sit in a priority queue, so they are ordered by their own comparison.
 */
package app.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A singleton to configure the optimum number of threads based on the number of CPU cores
 */
public final class ExecutorConfig {

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Each new thread gets a counter suffix that starts at 1, so the first thread's name
            // ends in #1.
            return new Thread(r, MessageBuilder.newBuilder("AdvacnedAsyncTask #").append(threadCounter.getAndIncrement()).toString());
        }
    };

    /**
     * For example, 4 cores give 5 core threads and at most 9 threads.
     */
    public final int cpuCount = Runtime.getRuntime().availableProcessors();
    public final int corePoolSize = cpuCount + 1;
    public final int maxPoolSize = 2 * cpuCount + 1;

    public ThreadPoolExecutor executor;

    public int queueCapacity = 64;
    public BlockingQueue<Runnable> workQueue;

    public static ExecutorConfig instance = new ExecutorConfig();

    public ExecutorConfig() {
        new ReentrantLock();
    }

    public static ExecutorConfig getInstance() {
        if (instance == null) {
            instance = new ExecutorConfig();
        }
        return instance;
    }

    public ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            {

                // Configure the queue capacity according to CPU cores
                if (cpuCount >= 8) queueCapacity = 256;
                else if (cpuCount >= 4) queueCapacity = 128;
                else queueCapacity = 64;
                // PriorityBlockingQueue uses this value only as its initial size and grows as
                // needed, so every queued entry must be Comparable.
                workQueue = new PriorityBlockingQueue<>(queueCapacity);
                // When the pool rejects a task, this policy drops the oldest queued entry and
                // retries the submission.
                var handler = new ThreadPoolExecutor.DiscardOldestPolicy();

                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS,
                    workQueue, threadFactory, handler);
            }
        }
        return executor;
    }
}
