/*
 * Small value helpers: checks for a few boxed primitive types, guesses whether a byte buffer holds
 * text, and gives a class name.
 */
package app.text2

import java.io.EOFException
import okio.Buffer

fun isPrimitiveValue(value: Any?): Boolean {
    // Only these five types count as primitive; Long, Short, Char and Byte return false.
    return value is Boolean || value is String || value is Int || value is Float || value is Double
}

/**
 * Copies at most the first 64 bytes, leaving the caller's buffer unread, and checks up to 16 code
 * points. A tab passes, while a NUL byte or a multibyte character cut off at byte 64 (which raises
 * EOFException) returns false.
 */
fun isPrintable(buffer: Buffer): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = buffer.size.coerceAtMost(64L)
        buffer.copyTo(prefix, 0L, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
}

fun describeClass(value: Any): String {
    return value.javaClass.toString()
}
