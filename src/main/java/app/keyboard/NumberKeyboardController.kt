/*
 * Drives the number KeyboardView found under parentView and applies its key presses to the
 * EditText currently assigned to editText, which callers must set and may swap between fields.
 * Delete keys remove text, the done key submits the trimmed text through onSubmit, and other codes
 * are inserted as characters.
 */
package app.keyboard

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import com.calriria.doctor.R

/**
 * 软键盘
 */
class NumberKeyboardController(
    activity: Activity,
    parentView: View,
    private val onSubmit: ((String) -> Unit)?,
) {
    private var keyboardView: KeyboardView
    private var keyboard: Keyboard = Keyboard(activity, R.xml.keyboard_number3)
    var editText: EditText? = null

    init {
        keyboardView = parentView.findViewById(R.id.keyboardView)
        keyboardView.keyboard = keyboard
        keyboardView.isEnabled = true
        keyboardView.isPreviewEnabled = false
        keyboardView.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onPress(i: Int) {

            }

            override fun onKey(i: Int, ai: IntArray?) {
                try {
                    val editable = editText!!.text
                    val oldStart = editText!!.selectionStart
                    val oldEnd = editText!!.selectionEnd
                    when (i) {
                        // -35 也按删除处理
                        Keyboard.KEYCODE_DELETE, -35 -> {
                            if (editable != null && editable.isNotEmpty()) {
                                // With no selection, removes the one character before the cursor,
                                // so "123" with the cursor at 3 becomes "12"; a selection such as
                                // 0..2 is removed whole.
                                if (oldStart == oldEnd) {
                                    editable.delete(oldStart - 1, oldStart)
                                } else {
                                    editable.delete(oldStart, oldEnd)
                                }
                            }
                        }
                        -4 -> {
                            // Keyboard.KEYCODE_DONE (-4) hands the trimmed text to onSubmit, if
                            // given, leaving the field unchanged.
                            onSubmit?.invoke(editText?.text.toString().trim())

                        }
                        else -> {
                            // -3 Keyboard.KEYCODE_CANCEL -2 Keyboard.KEYCODE_MODE_CHANGE
                            val code = i.toChar()
                            // Treats the key code as a character and replaces the selection with
                            // it: code 49 over selection 2..5 puts "1" in place of those three
                            // characters.
                            editable.replace(oldStart, oldEnd, code.toString())
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is printed and the key press is otherwise ignored.
                    e.printStackTrace()
                }

            }

            override fun onRelease(i: Int) {

            }

            override fun onText(charSequence: CharSequence?) {

            }

            override fun swipeLeft() {

            }

            override fun swipeRight() {

            }

            override fun swipeDown() {

            }

            override fun swipeUp() {

            }
        })
    }
}
