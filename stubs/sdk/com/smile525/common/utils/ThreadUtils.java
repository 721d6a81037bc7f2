// Stand-in for AlbumCameraRecorder's ThreadUtils: runs a task off the main thread.
package com.smile525.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static void executeByIo(Object task) {
        if (task instanceof Runnable) IO.execute((Runnable) task);
    }
}
