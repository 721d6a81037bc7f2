package app.util

import java.math.BigDecimal

/**
 * Number text without trailing zeros: "12.50" gives "12.5", "3.00" gives "3", 100 gives "100".
 * Empty or non-numeric text is given back as it is.
 */
object NumberFormatter {

    @JvmStatic
    fun format(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        return try {
            value.trimTrailingZeros()
        } catch (e: NumberFormatException) {
            value
        }
    }

    @JvmStatic
    fun format(value: Number?): String =
        if (value == null) "" else BigDecimal(value.toString()).stripTrailingZeros().toPlainString()

    @JvmStatic
    fun formatNumber(value: String?): String = format(value)

    @JvmStatic
    fun formatNumber(value: Number?): String = format(value)
}

/** `trimTrailingZeros(text)`: the same as text.trimTrailingZeros(). */
@JvmName("trimTrailingZerosOf")
fun trimTrailingZeros(value: String): String = value.trimTrailingZeros()

/** Whether this text is a whole number (String.isInteger). */
fun String.isInt(): Boolean = isInteger()
