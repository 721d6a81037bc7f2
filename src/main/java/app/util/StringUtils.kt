package app.util

import java.security.SecureRandom

/**
 * Null-safe emptiness checks, and random ids made of letters and digits (for books, chapters and
 * reading records stored locally).
 */
object StringUtils {

    private const val ID_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** A random id of [length] letters and digits. */
    @JvmStatic
    fun randomString(length: Int): String {
        val builder = StringBuilder(length)
        repeat(length) { builder.append(ID_CHARS[random.nextInt(ID_CHARS.length)]) }
        return builder.toString()
    }

    @JvmStatic
    fun randomId(length: Int): String = randomString(length)

    @JvmStatic
    fun generate(length: Int): String = randomString(length)
}
