/*
 * An EditText that refuses the paste context-menu action, reporting it unhandled. Other text menu
 * items, such as cut, copy and select-all, go through the framework as usual.
 */
package com.calriria.doctor.view.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

@SuppressLint("AppCompatCustomView")
class NoPasteEditText : EditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTextContextMenuItem(id: Int): Boolean {
        /**禁止粘贴 */
        return when (id) {
            // Returning false without calling super leaves the clipboard unread.
            android.R.id.paste -> false
            else -> super.onTextContextMenuItem(id)
        }
    }


}
