/*
 * Supplies Executors. DEFAULT runs tasks on the Android main thread when android.os.Build can be
 * loaded. Otherwise it falls back to a plain provider whose executors are cached thread pools.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {
    public static final ExecutorProvider DEFAULT;

    public static final class MainLooperExecutorProvider extends ExecutorProvider {
        public static final class MainThreadExecutor implements Executor {
            /**
             * The handler is bound to the main looper, so posted runnables run on the main thread
             * in the order they were posted.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable runnable) {
                handler.post(runnable);
            }
        }

        @Override
        public final Executor createExecutor() {
            return new MainThreadExecutor();
        }
    }

    static {
        ExecutorProvider mainLooperExecutorProvider;

        // Use the main looper only when running on Android
        try {
            // Loading android.os.Build succeeds only on an Android runtime; elsewhere the
            // ClassNotFoundException selects the thread-pool provider.
            Class.forName("android.os.Build");
            mainLooperExecutorProvider = new MainLooperExecutorProvider();
        } catch (ClassNotFoundException e) {
            mainLooperExecutorProvider = new ExecutorProvider();
        }
        DEFAULT = mainLooperExecutorProvider;
    }

    public Executor createExecutor() {
        // Each call creates a new pool, so every caller gets its own pool and is responsible for
        // shutting it down.
        return Executors.newCachedThreadPool();
    }
}
