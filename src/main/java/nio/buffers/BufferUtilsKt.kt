/*
 * Creates a direct, native-order float buffer that holds size floats.
 */
package nio.buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

fun allocateFloatBuffer(size: Int): FloatBuffer {
    // Each float takes four bytes, so size 3 allocates 12 bytes and gives 3 float slots.
    return ByteBuffer.allocateDirect(size * 4 * 1)
        .order(ByteOrder.nativeOrder())
        .apply { limit(capacity()) }
        .asFloatBuffer()
}
