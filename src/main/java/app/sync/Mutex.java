package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 协程互斥锁。
 */
public interface Mutex {

    /**
     * 获取锁，必要时挂起。
     *
     * @param owner 锁的持有者标识
     */
    Object lock(Object owner, Continuation<? super Unit> continuation);

    /**
     * 释放锁。
     *
     * @param owner 锁的持有者标识
     */
    void unlock(Object owner);

    final class MutexDefaults {
        /**
         * 以 null 作为 owner 调用 {@link Mutex#unlock(Object)}，其余参数不使用。
         */
        public static void unlock(Mutex mutex, Object owner, int i, Object obj) {
            // Always unlocks with a null owner, ignoring owner, i and obj.
            mutex.unlock(null);
        }
    }
}
