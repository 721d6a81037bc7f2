/*
 * Table tool whose button replaces the selection with a newline, tab, bar, tab and newline; the
 * tool keeps no state.
 */
package app.image.upload

import android.content.Context
import android.view.View
import com.calriria.doctor.view.myrich.wmview.WMImageButton

/** 表格：在光标处插入两列的一行（以制表符分隔），可接着填写 */
class WMTableTool : InputSpanHolder() {
    override fun createButtons(context: Context): List<View> {
        return listOf(WMImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_view)
            contentDescription = "表格"
            setOnClickListener {
                val edit = textView ?: return@setOnClickListener
                val text = edit.editableText ?: return@setOnClickListener
                // Negative selection values are clamped to 0, so with no selection the row goes at
                // the start of the text.
                val start = minOf(edit.selectionStart, edit.selectionEnd).coerceAtLeast(0)
                val end = maxOf(edit.selectionStart, edit.selectionEnd).coerceAtLeast(0)
                text.replace(start, end, "\n\t|\t\n")
                // start + 2 puts the cursor after the leading newline and tab, in the first cell;
                // inserting at 5 places it at 7.
                edit.setSelection(start + 2)
            }
        })
    }
}
