/*
 * Cycles a paragraph's alignment on each click. No span or normal becomes centre, centre becomes
 * opposite, and opposite returns null, so the span is removed and the default alignment applies.
 */
package app.image.upload

import android.text.Layout
import android.text.style.AlignmentSpan

/** 段落对齐：居左 → 居中 → 居右 → 居左 */
class WMAlignTool : ParagraphSpanTool(android.R.drawable.ic_menu_sort_by_size, "对齐") {
    override val spanType: Class<*> = AlignmentSpan::class.java

    override fun nextSpan(current: Any?): Any? {
        return when ((current as? AlignmentSpan)?.alignment) {
            null, Layout.Alignment.ALIGN_NORMAL -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
            Layout.Alignment.ALIGN_CENTER -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
            else -> null
        }
    }
}
