package phone

import android.widget.EditText

/** The number of characters in the field, 0 when it holds no text. */
fun EditText.textLength(): Int = text?.length ?: 0
