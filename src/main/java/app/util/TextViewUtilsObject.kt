/*
 * Static wrappers that Java can call as TextViewUtils.x(view, ...). Each one passes its arguments
 * unchanged to the TextView extension function of the same name and returns that function's
 * result. The object holds no state, so every formatting, visibility and click rule lives in those
 * extensions.
 */
package app.util

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * The text-view helpers of TextViewUtils.kt called with the view as the first argument.
 */
object TextViewUtils {

    /**
     * Each function has an expression body over its extension, so its return type follows the
     * extension's; a change there changes what Java callers receive.
     */
    @JvmStatic
    fun setPriceText(view: TextView, price: Double) = view.setPriceText(price)

    @JvmStatic
    fun setDrugCount(view: TextView, count: Int) = view.setDrugCount(count)

    @JvmStatic
    fun setDrugSecretState(view: TextView, state: Int) = view.setDrugSecretState(state)

    @JvmStatic
    fun setTotalPrice(view: TextView, price: Double) = view.setTotalPrice(price)

    @JvmStatic
    fun setDateText(view: TextView, pattern: String, timeStamp: Long) = view.setDateText(pattern, timeStamp)

    @JvmStatic
    fun setTimeRange(view: TextView, horaIni: Long, horaFin: Long) = view.setTimeRange(horaIni, horaFin)

    @JvmStatic
    fun setClickableProtocol(
        view: TextView,
        protocol: CharSequence,
        proKey1: CharSequence,
        @ColorRes colorRes: Int,
        proListener1: (String) -> Unit,
    ) = view.setClickableProtocol(protocol, proKey1, colorRes, proListener1)

    /**
     * A null text is handed over as it is; whatever is done with null or empty text is decided by
     * the extension.
     */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: String?) = view.setTextOrHide(text)

    @JvmStatic
    fun highlightSearchKey(view: TextView, content: String, searchKey: String) =
        view.highlightSearchKey(content, searchKey)

    @JvmStatic
    fun setColoredText(view: TextView, content: String, formatStr: String, @ColorInt color: Int) =
        view.setColoredText(content, formatStr, color)

    /** The view's current text as a String. */
    @JvmStatic
    fun textOf(view: TextView): String = view.text.toString()
}
