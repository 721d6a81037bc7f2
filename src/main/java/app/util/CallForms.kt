package app.util

import android.content.Context
import android.widget.EditText

/** `moveCursorToEnd(edit)`: the same as edit.moveCursorToEnd(). */
@JvmName("moveCursorToEndOf")
fun moveCursorToEnd(edit: EditText) = edit.moveCursorToEnd()

/** `callPhone(phone, context)`: the same as phone.callPhone(context). */
@JvmName("callPhoneWith")
fun callPhone(phone: String, context: Context) = phone.callPhone(context)

/** `value.isPrimitiveValue()`: whether the value is a string, number, boolean or char. */
fun Any?.isPrimitiveValue(): Boolean = app.text2.isPrimitiveValue(this)
