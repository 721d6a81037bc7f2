/*
 * Null-tolerant string helpers for logging, toasts, a character-range check and lenient number
 * parsing. Each log and toast helper does nothing when the receiver is null.
 */
package com.elrivia.code.extend

import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import log.LogLevel
import log.Logger2

/**
 * logV and logD both log at the debug level.
 */
fun String?.logV() = this?.let {
    Logger2.debug(it)
}

fun String?.logD() = this?.let {
    Logger2.debug(it)
}

fun String?.logI() = this?.let {
    Logger2.info(it)
}

fun String?.logW() = this?.let {
    Logger2.log(LogLevel.WARN, "SAF_L", it)
}

fun String?.logE() = this?.let {
    Logger2.error(it)
}

fun Throwable?.logE() = this?.let {
    Logger2.exception(it.message, it)
}


fun String?.shortToast() = this?.let {
    // Only this exact text is suppressed; other messages, including different casing, still show a
    // toast.
    if (it != "Job was cancelled") {
        ToastUtils.showShort(it)
    }
}


fun String?.longToast() = this?.let {
    ToastUtils.showLong(it)
}

fun String.isChinese(): Boolean {
    var isChineseString = "^[\\u4e00-\\u9fa5]+\$"

    // Returns true only when there is at least one character and every character lies in the
    // range. An empty string, or text mixed with spaces or digits, gives false.
    return this.matches(isChineseString.toRegex())
}


/**
 * Never throws: null, "", "1.5" and the out-of-range "3000000000" all give 0, while "42" gives 42.
 */
public fun String?.int(): Int {
    return if (this != null && this.isNotEmpty()) {
        try {
            this.toInt()
        } catch (e: Exception) {
            0
        }
    } else {
        0
    }
}


public fun String?.double(): Double {
    return if (this != null && this.isNotEmpty()) {
        try {
            this.toDouble()
        } catch (e: Exception) {
            0.0
        }
    } else {
        0.0
    }
}

public fun String?.float(): Float {
    return if (this != null && this.isNotEmpty()) {
        try {
            this.toFloat()
        } catch (e: Exception) {
            0.0f
        }

    } else {
        0.0f
    }
}
