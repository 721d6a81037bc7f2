/*
 * Bold tool whose button hands clicks to ViewClickHandler with this tool and case 13. applyStyle
 * and removeStyle do the span work over a range the caller gives. checked and the button's
 * selected state change together through updateChecked. Each selection change sets them from
 * whether any bold StyleSpan overlaps the selection.
 */
package app.image.upload

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.View
import app.login.ViewClickHandler
import com.calriria.doctor.view.myrich.wmview.WMImageButton

/**
 * 粗体：按钮由 ViewClickHandler(13) 处理，选中文字时加上或去掉粗体；checked 跟随光标处的样式
 */
class TextSelectionHelper : InputSpanHolder() {

    var checked = false
        private set

    private var button: WMImageButton? = null

    override fun createButtons(context: Context): List<View> {
        val b = WMImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_edit)
            contentDescription = "粗体"
            // The qualified this gives the handler the tool rather than the button.
            setOnClickListener(ViewClickHandler(this@TextSelectionHelper, 13))
        }
        button = b
        return listOf(b)
    }

    fun applyStyle(start: Int, end: Int) {
        val text = textView?.editableText ?: return
        // Adds a span without checking for existing bold, so repeated calls stack spans;
        // removeStyle splits each one it finds.
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun removeStyle(start: Int, end: Int) {
        val text = textView?.editableText ?: return
        for (old in text.getSpans(start, end, StyleSpan::class.java)) {
            // StyleSpan also carries italic and bold-italic; only plain BOLD spans are removed
            // here or counted in onSelectionChanged.
            if (old.style != Typeface.BOLD) continue
            val s = text.getSpanStart(old)
            val e = text.getSpanEnd(old)
            text.removeSpan(old)
            // the bold outside the selection stays
            if (s < start) text.setSpan(StyleSpan(Typeface.BOLD), s, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Example: bold over 0..8 with 3..5 removed leaves bold at 0..3 and 5..8.
            if (e > end) text.setSpan(StyleSpan(Typeface.BOLD), end, e, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    fun updateChecked(value: Boolean) {
        checked = value
        button?.isSelected = value
    }

    override fun onSelectionChanged(start: Int, end: Int) {
        val text = textView?.editableText ?: return
        // A negative start means there is no selection, and the state is left unchanged.
        if (start < 0) return
        val bold = text.getSpans(minOf(start, end), maxOf(start, end), StyleSpan::class.java).any { it.style == Typeface.BOLD }
        updateChecked(bold)
    }
}
