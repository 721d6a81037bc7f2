// Stand-in for AlbumCameraRecorder's thread helper (obfuscated as rl.j_2): runs a task off the main thread.
package rl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class j_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    /** executeByIo */
    public static void b(Object task) {
        if (task instanceof Runnable) IO.execute((Runnable) task);
    }
}
