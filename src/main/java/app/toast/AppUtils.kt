/*
 * Helpers for hex-encoding byte arrays, rendering nested arrays into a StringBuilder, looking up
 * screen size, and parsing "yyyy-MM-dd HH:mm" strings to epoch milliseconds. The date parser takes
 * its formatter from DateFormatCache's thread-local map and creates it on first use in each
 * thread.
 */
package app.toast

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.format.DateFormatCache
import log.Logger2
import java.text.SimpleDateFormat
import java.util.Locale

 object AppUtils {


    /**
     * Each byte becomes two uppercase hex digits, high nibble first, so the result is twice the
     * input length. For example, byte -1 (0xFF) gives "FF", and an empty array gives an empty
     * string.
     */
    fun ByteArray.toHex(): String {
        val result = CharArray(size shl 1)
        var j = 0
        val hex = charArrayOf(
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )
        for (i in indices) {

            // convert the byte to an int
            val value = this[i].toInt()

            // determine the Hex symbol for the upper 4 bits
            result[j++] = hex[value ushr 4 and 0x0f]
            // determine the Hex symbol for the lower 4 bits
            result[j++] = hex[value and 0x0f]
        }
        return String(result)
    }


    /**
     * Appends o as text: null as "null", primitive arrays via joinTo, other non-arrays via
     * toString, and object arrays recursively with ", " between elements. seen holds the arrays on
     * the current recursion path, so an array that contains itself prints "..." instead of
     * recursing forever.
     */
    fun appendArray(sb: StringBuilder, o: Any?, seen: MutableMap<Any, Any?>) {
        when (o) {
            null -> {
                sb.append("null")
                return
            }

            !is Array<*> -> {
                // check for primitive array types because they
                // unfortunately cannot be cast to Object[]
                when (o) {
                    is BooleanArray -> o.joinTo(sb, ", ", "[", "]")
                    is ByteArray -> o.joinTo(sb, ", ", "[", "]")
                    is CharArray -> o.joinTo(sb, ", ", "[", "]")
                    is ShortArray -> o.joinTo(sb, ", ", "[", "]")
                    is IntArray -> o.joinTo(sb, ", ", "[", "]")
                    is LongArray -> o.joinTo(sb, ", ", "[", "]")
                    is FloatArray -> o.joinTo(sb, ", ", "[", "]")
                    is DoubleArray -> o.joinTo(sb, ", ", "[", "]")
                    else -> {
                        // A toString() that throws is logged and replaced by "[FAILED
                        // toString()]", so one bad element does not abort the rest of the output.
                        try {
                            sb.append(o.toString())
                        } catch (e: Throwable) {
                            Logger2.error(
                                    "SLF4J: Failed toString() invocation on an object of type [" + o.javaClass.name + "]",
                                    e
                            )
                            sb.append("[FAILED toString()]")
                        }
                    }
                }
            }

            else -> {

                sb.append('[')
                // For example, an array a whose element 0 is a itself renders that element as
                // "[...]", so the whole output is "[[...]]".
                if (!seen.containsKey(o)) {
                    seen[o] = null
                    val len = o.size

                    for (i in 0 until len) {
                        appendArray(sb, o[i], seen)
                        if (i != len - 1) sb.append(", ")
                    }
                    // allow repeats in siblings
                    seen.remove(o)
                } else {
                    sb.append("...")
                }
                sb.append(']')
            }
        }
    }

    /**
     * @return 屏幕高度
     */
    fun Context.getScreenHeight(): Int {
        val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * @return 屏幕宽度
     */
    fun Context.getScreenWidth(): Int {
        val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun String?.parseDateTime(): Long {
        // Null, empty or blank input returns 0, and so does any parse failure, so a 0 result
        // cannot be told apart from an unparseable string.
        if (isNullOrBlank()) return 0L

        val formatStr = "yyyy-MM-dd HH:mm"
        return try {
            val formatCache = DateFormatCache.formatCache.value
            val cacheMap = formatCache.get()
            val format = cacheMap.computeIfAbsent(
                    formatStr
            ) { SimpleDateFormat(it, Locale.CHINA) }
            format.parse(this).time
        } catch (e: Exception) {
            0
        }
    }


}
