// Stand-in for Firebase's executors: background, lite and blocking daemon pools.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> aux = pool("Firebase Background", 4);
    public static final Lazy<ScheduledExecutorService> ahx = pool("Firebase Lite", Runtime.getRuntime().availableProcessors());
    /**
     * Firebase's blocking executor is an unbounded cached pool; this stub caps it at eight
     * threads.
     */
    public static final Lazy<ScheduledExecutorService> Ahx = pool("Firebase Blocking", 8);

    private static Lazy<ScheduledExecutorService> pool(String name, int size) {
        return new Lazy<>(() -> Executors.newScheduledThreadPool(size, task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        }));
    }
}
