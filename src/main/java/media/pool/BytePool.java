/*
 * Pools byte buffers of one size. A buffer goes either to a sink, which must be a BufferWriter, or
 * into a bounded queue, chosen once by whether a callback was given. release and prefill both
 * route buffers the same way.
 */
package media.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.aspect.Size2;
import java.util.concurrent.LinkedBlockingQueue;
import media.config.PoolConfig;
import media.engine.BufferWriter;

public final class BytePool extends ObjectPool<byte[]> {

    public interface ByteSink {}

    // 0: buffers are handed to the sink; 1: buffers are kept in the queue
    public final int mode;
    public ByteSink sink;
    public LinkedBlockingQueue<byte[]> queue;

    public BytePool(int poolSize, @Nullable ByteSink callback) {
        super(poolSize, byte[].class);
        if (callback != null) {
            sink = callback;
            mode = 0;
        } else {
            queue = new LinkedBlockingQueue<>(poolSize);
            mode = 1;
        }
    }

    @Override
    public final void release(@NonNull Object o, boolean reuse) {
        var buffer = (byte[]) o;
        // Buffers not meant for reuse, or sized differently from bufferSize, are dropped.
        if (!reuse || buffer.length != bufferSize) return;
        // In queue mode, offer quietly drops the buffer once poolSize buffers are waiting.
        if (mode == 0) ((BufferWriter) sink).write(buffer);
        else queue.offer(buffer);
    }

    @Override
    public final void clear() {
        super.clear();
        if (mode == 1) queue.clear();
    }

    @Override
    public final void prefill(int i, @NonNull Size2 size, @NonNull PoolConfig config) {
        super.prefill(i, size, config);
        var length = bufferSize;
        // Adds poolSize fresh buffers, reading bufferSize only after super.prefill has run.
        for (var n = 0; n < poolSize; ++n) {
            if (mode == 0) ((BufferWriter) sink).write(new byte[length]);
            else queue.offer(new byte[length]);
        }
    }
}
