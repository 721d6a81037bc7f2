/*
 * Holds a lazily created per-thread map from pattern string to DateFormat. Each thread reuses its
 * own formatters, because SimpleDateFormat instances are not thread-safe.
 */
package app.format

import java.text.DateFormat
import java.util.LinkedHashMap

object DateFormatCache {

    val formatCache: Lazy<ThreadLocalMapHolder> = lazy { ThreadLocalMapHolder() }

    class ThreadLocalMapHolder : ThreadLocal<MutableMap<String, DateFormat>>() {

        override fun initialValue(): MutableMap<String, DateFormat> {
            return LinkedHashMap()
        }
    }
}
