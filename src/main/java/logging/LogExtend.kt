package logging

import android.os.Build
import android.util.Log

/**
 * 自动计算日志 TAG：取调用方的 类名.方法名 作为 tag
 */
fun callerTag(): String {
    // Frames from this file, including callerTag itself, are skipped, so the first remaining frame
    // is the real caller.
    val element = Throwable()
            .stackTrace
            .first { !it.className.contains("LogExtendKt") }
    val tag = element.toString()
    val shortClassName = element.className.substringAfterLast('.')
    // Example: "com.a.Foo.bar(Foo.kt:12)" becomes "Foo.bar(Foo.kt:12)".
    val truncatedTag = tag.substring(tag.indexOf(shortClassName))
    // 长度超过 23 且系统低于 7.0 (API 24) 时只用短类名
    return when {
        truncatedTag.length <= 23 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> truncatedTag
        else -> shortClassName
    }
}

/**
 * 打印日志消息
 */
fun String.logError(
        tag: String = "",
        throwable: Throwable? = null
) {
    // A null throwable yields an empty stack-trace string.
    printChunked(Log.ERROR, tag.ifEmpty { callerTag() }, "$this \n " + Log.getStackTraceString(throwable))
}

/**
 * 分步打印日志消息
 */
fun printChunked(
        priority: Int,
        tag: String,
        message: String
) {
    // Messages shorter than 4000 characters are printed at once
    if (message.length < 4000) {
        when (priority) {
            Log.ASSERT -> Log.wtf(tag, message)
            else -> Log.println(priority, tag, message)
        }
        return
    }

    // Print message in chunks along the line separator
    var i = 0
    val length = message.length
    while (i < length) {
        // Each line is printed on its own; a line longer than 4000 characters is split into
        // 4000-character pieces.
        var newline = message.indexOf('\n', i)
        newline = if (newline != -1) newline else length

        // Print in chunks of no more than 4000 characters
        do {
            val end = minOf(newline, i + 4000)
            val part = message.substring(i, end)
            when (priority) {
                Log.ASSERT -> Log.wtf(tag, part)
                else -> Log.println(priority, tag, part)
            }
            i = end
        } while (i < newline)
        // Steps past the newline so it is never printed.
        i++
    }
}
