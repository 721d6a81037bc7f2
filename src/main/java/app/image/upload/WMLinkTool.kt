/*
 * Link tool with one button that toggles a URLSpan over the selection. If any link overlaps the
 * selection it is removed; if none does, the selected text is linked when it looks like a
 * scheme-prefixed address. icon and label are open so that a subclass can reuse the behaviour with
 * a different button.
 */
package app.image.upload

import android.content.Context
import android.text.Spannable
import android.text.style.URLSpan
import android.view.View
import com.calriria.doctor.view.myrich.wmview.WMImageButton
import java.util.regex.Pattern

/** 链接：选中的网址变成可点的链接，再点去掉 */
open class WMLinkTool : InputSpanHolder() {

    protected var button: WMImageButton? = null

    protected open val icon: Int = android.R.drawable.ic_menu_share
    protected open val label: String = "链接"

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
        // A missing selection (negative start) or a bare cursor does nothing.
        if (start < 0 || start == end) return
        val spans = text.getSpans(start, end, URLSpan::class.java)
        if (spans.isNotEmpty()) {
            // Removes every overlapping link whole, not only the selected part.
            for (old in spans) text.removeSpan(old)
            button?.isSelected = false
            return
        }
        // The trimmed text becomes the link target, but the span still covers the untrimmed
        // selection.
        val url = text.subSequence(start, end).toString().trim()
        if (Pattern.matches("[a-zA-Z]+://[^\\s]*", url)) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
            text.setSpan(URLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            button?.isSelected = true
        }
    }

    override fun onSelectionChanged(start: Int, end: Int) {
        val text = textView?.editableText ?: return
        if (start < 0) return
        button?.isSelected = text.getSpans(minOf(start, end), maxOf(start, end), URLSpan::class.java).isNotEmpty()
    }
}
