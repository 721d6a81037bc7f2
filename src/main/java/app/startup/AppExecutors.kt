package app.startup

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    // Cached 缓存线程池，可有效地回收空闲线程，也可根据需要创建新线程，执行异步任务
    val cachedPool = Executors.newCachedThreadPool()

    // Fixed 是固定大小的线程池，执行高负荷、频繁耗时的异步任务
    val fixedPool = Executors.newFixedThreadPool(5)

    // Single 顺序提交异步任务，在其所在线程按顺序逐个执行，和单线程一样
    val singlePool = Executors.newSingleThreadExecutor()

    // Main是将任务提交到主线程执行，可以在子线程完成耗时操作后，直接转主线程执行UI更新
    fun runOnMainDelayed(delayMillis: Long, block: () -> Unit) {
        // The delay counts from posting, and the block runs on the main thread.
        mainExecutor.handler.postDelayed({ block() }, delayMillis)
    }

    // 新线程耗时操作
    @JvmStatic
    fun runInBackground(block: () -> Unit) {
        // Each call may start a new thread if none is idle, so calls have no guaranteed order.
        cachedPool.execute { block() }
    }

    // 主线程执行
    fun runOnMain(block: () -> Unit) {
        mainExecutor.execute { block() }
    }

    /** The executors themselves, for callers that reach them as an instance. */
    @JvmField
    val instance: AppExecutors = this

    /** Pool for CPU-bound work. */
    val cpuExecutor get() = fixedPool

    /** Pool for blocking IO. */
    val ioExecutor get() = cachedPool

    val executor get() = cachedPool

    fun onMain(block: () -> Unit) = runOnMain(block)

    /** Posts [block] to the main thread. */
    fun post(block: () -> Unit) = runOnMain(block)

    /** Runs [block] on the main thread after [delayMillis]. */
    fun runToInstantRunnable(delayMillis: Long, block: () -> Unit) = runOnMainDelayed(delayMillis, block)

    /**
     * Declared after the functions that use it. The object's initialization finishes before any of
     * them can run, so it is set by then.
     */
    @JvmField
    val mainExecutor = MainThreadExecutor()

    class MainThreadExecutor : Executor {
        // Bound to the main Looper, so posted work runs on the UI thread whatever thread calls
        // execute.
        val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
