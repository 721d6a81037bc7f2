/*
 * A text watcher regroups the text into blocks of four characters separated by single spaces after
 * each edit and keeps the cursor after the same number of non-space characters. beforeTextChanged
 * notes whether the edit deletes exactly one space. afterTextChanged then also removes the
 * character before that space, so a backspace over a group gap deletes a digit.
 */
package com.calriria.doctor.view

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input for a bank card number shown in groups of four digits ("6222 0212 3456"); the number
 * itself is textWithoutSpace.
 */
class ContentWithSpaceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Set while the watcher replaces the text itself, so that the nested afterTextChanged call
     * returns at once.
     */
    private var formatting = false

    private var deletedSpace = false

    /** The typed digits without the group spaces. */
    val textWithoutSpace: String
        get() = text?.toString()?.replace(" ", "") ?: ""

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                deletedSpace = count == 1 && after == 0 && s?.getOrNull(start) == ' '
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val removedSpace = deletedSpace
                deletedSpace = false
                val sel = Selection.getSelectionEnd(s).coerceIn(0, s.length)
                var digitsBefore = s.subSequence(0, sel).count { it != ' ' }
                var raw = s.toString().replace(" ", "")
                if (removedSpace && digitsBefore > 0) {
                    raw = raw.removeRange(digitsBefore - 1, digitsBefore)
                    digitsBefore--
                }
                val grouped = raw.chunked(4).joinToString(" ")
                if (grouped != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, grouped)
                    formatting = false
                    // One space comes before every fourth character after the first, so 5
                    // characters before the cursor give 5 + (5-1)/4 = 6.
                    val pos = digitsBefore + (digitsBefore - 1).coerceAtLeast(0) / 4
                    Selection.setSelection(s, pos.coerceIn(0, s.length))
                }
            }
        })
    }
}
