/*
 * Caps the text at maxLength characters and shows tip as a toast when an input is refused because
 * no room is left.
 */
package text.limit

import android.text.InputFilter
import android.text.Spanned
import app.util4.ToastUtils2

class MaxLengthFilter(private val maxLength: Int, private val tip: String) : InputFilter {
    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        // Room left once the replaced range of dest is taken out
        val keep: Int = maxLength - (dest.length - (destEnd - destStart))
        // For example, maxLength 10 with dest length 8 and 2 chars being replaced gives keep = 10
        // - 6 = 4.
        return if (keep <= 0) {
            ToastUtils2.showToast(tip)
            ""
        } else if (keep >= sourceEnd - sourceStart) {
            // Returning null accepts the source unchanged.
            null
        } else {
            // When only part of the source fits, its prefix is kept and no toast is shown.
            var end = keep + sourceStart
            // Do not cut a surrogate pair in half
            if (Character.isHighSurrogate(source[end - 1])) {
                --end
                // If the single character that fits is a high surrogate, nothing is inserted.
                if (end == sourceStart) {
                    return ""
                }
            }
            source.subSequence(sourceStart, end)
        }
    }
}
