package app.ui.listener

import android.widget.EditText

/** Text helpers for input fields. */
object EditTextUtils {

    /** The number of characters in the field, 0 when it holds no text. */
    fun textLength(editText: EditText): Int = editText.text?.length ?: 0
}
