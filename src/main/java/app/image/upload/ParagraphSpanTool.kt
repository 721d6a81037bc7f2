/*
 * Base for paragraph-level toolbar tools. On each click it widens the selection to whole lines and
 * reads the first span of the tool's type there. It then removes every span of that type and sets
 * whatever nextSpan returns for the one it read, so a subclass defines a cycle of styles that ends
 * in null. The kept button shows whether those lines carry the type, both after a click and on
 * each selection change.
 */
package app.image.upload

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.view.View
import com.calriria.doctor.view.myrich.wmview.WMImageButton

/**
 * 作用于整段的工具（对齐、列表、引用）：按钮把选区所在的各段加上或去掉本工具的段落样式
 */
abstract class ParagraphSpanTool(private val icon: Int, private val label: String) : InputSpanHolder() {

    protected var button: WMImageButton? = null

    /** 本工具的样式类型 */
    protected abstract val spanType: Class<*>

    /** 该段下一步用的样式；null 表示去掉 */
    protected abstract fun nextSpan(current: Any?): Any?

    override fun createButtons(context: Context): List<View> {
        val b = WMImageButton(context).apply {
            setImageResource(icon)
            contentDescription = label
            setOnClickListener { apply() }
        }
        button = b
        return listOf(b)
    }

    private fun apply() {
        val edit = textView ?: return
        val text = edit.editableText ?: return
        // Example: in "ab\ncd\nef" a cursor at 4 gives bounds 3..5, the line "cd".
        val (start, end) = paragraphBounds(text, edit.selectionStart, edit.selectionEnd)
        val current = text.getSpans(start, end, spanType).firstOrNull()
        // All old spans in the range are removed, so lines that carried different values end up
        // with one span across the whole range.
        for (old in text.getSpans(start, end, spanType)) text.removeSpan(old)
        val next = nextSpan(current)
        // INCLUSIVE_INCLUSIVE keeps text typed at either edge of the paragraph inside the style.
        if (next != null) text.setSpan(next, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        button?.isSelected = next != null
    }

    override fun onSelectionChanged(start: Int, end: Int) {
        val text = textView?.editableText ?: return
        if (start < 0) return
        val (s, e) = paragraphBounds(text, start, end)
        button?.isSelected = text.getSpans(s, e, spanType).isNotEmpty()
    }

    companion object {
        /** 从选区起点所在段首到终点所在段尾（不含换行） */
        fun paragraphBounds(text: Editable, selStart: Int, selEnd: Int): Pair<Int, Int> {
            // Clamping keeps a negative selection, or one past the end, inside the text; a
            // negative selection therefore resolves to the first line.
            val a = minOf(selStart, selEnd).coerceIn(0, text.length)
            val b = maxOf(selStart, selEnd).coerceIn(0, text.length)
            var start = a
            // Walks back to just after the previous newline and forward to the next newline, which
            // stays outside the range.
            while (start > 0 && text[start - 1] != '\n') start--
            var end = b
            while (end < text.length && text[end] != '\n') end++
            return start to end
        }
    }
}
