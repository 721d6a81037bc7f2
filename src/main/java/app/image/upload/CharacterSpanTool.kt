/*
 * Base for rich-text toolbar tools that style a range of characters. A subclass supplies the span
 * class and a factory for new spans, and one button toggles that span over the current selection.
 * The button is kept so that toggle and onSelectionChanged can both set its selected state, which
 * shows whether the selection already carries the span. Nothing happens until textView is
 * attached.
 */
package app.image.upload

import android.content.Context
import android.text.Spannable
import android.view.View
import com.calriria.doctor.view.myrich.wmview.WMImageButton

/**
 * 作用于选中文字的工具（字号等）：选中了文字时，按钮给选区加上或去掉本工具的样式
 */
abstract class CharacterSpanTool(private val icon: Int, private val label: String) : InputSpanHolder() {

    protected var button: WMImageButton? = null

    protected abstract val spanType: Class<*>

    protected abstract fun newSpan(): Any

    override fun createButtons(context: Context): List<View> {
        val b = WMImageButton(context).apply {
            setImageResource(icon)
            contentDescription = label
            setOnClickListener { toggle() }
        }
        button = b
        return listOf(b)
    }

    private fun toggle() {
        val edit = textView ?: return
        val text = edit.editableText ?: return
        val start = minOf(edit.selectionStart, edit.selectionEnd)
        val end = maxOf(edit.selectionStart, edit.selectionEnd)
        // Needs a real, non-empty selection: the start is negative when there is no selection, and
        // a bare cursor has nothing to style.
        if (start < 0 || start == end) return
        // Any span of this type that overlaps the selection counts, so a partly styled selection
        // is unstyled rather than extended.
        val spans = text.getSpans(start, end, spanType)
        if (spans.isEmpty()) {
            // EXCLUSIVE_INCLUSIVE makes text typed at the end of the range take the style, but not
            // text typed before it.
            text.setSpan(newSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            button?.isSelected = true
        } else {
            // the parts of the old spans outside the selection keep their style
            for (old in spans) {
                val s = text.getSpanStart(old)
                val e = text.getSpanEnd(old)
                text.removeSpan(old)
                // Example: a span over 2..10 with selection 4..7 is removed and re-added as 2..4
                // and 7..10, so only 4..7 loses the style.
                if (s < start) text.setSpan(newSpan(), s, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                if (e > end) text.setSpan(newSpan(), end, e, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            button?.isSelected = false
        }
    }

    override fun onSelectionChanged(start: Int, end: Int) {
        val text = textView?.editableText ?: return
        if (start < 0) return
        // The selection bounds may arrive reversed, so they are ordered before the query.
        button?.isSelected = text.getSpans(minOf(start, end), maxOf(start, end), spanType).isNotEmpty()
    }
}
