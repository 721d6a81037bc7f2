/*
 * Paragraph tool that toggles a default QuoteSpan: a click adds it where none exists and removes
 * it otherwise.
 */
package app.image.upload

import android.text.style.QuoteSpan

/** 引用：选区所在各段加上或去掉引用竖线 */
class WMQuoteTool : ParagraphSpanTool(android.R.drawable.ic_menu_more, "引用") {
    override val spanType: Class<*> = QuoteSpan::class.java

    override fun nextSpan(current: Any?): Any? = if (current == null) QuoteSpan() else null
}
