/*
 * Wires the keyboard view inside the panel to the current target EditText, so each key press is
 * applied to that field's text at its selection. The caller sets targetEditText before keys arrive
 * and reads mBoardView to show or hide the keyboard.
 */
package app.keyboard

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import com.calriria.doctor.R

class KeyboardHelper(activity: Activity, parentView:View, showZhuanyong: Boolean, val onSwitchListener:(()->Unit)?) {
    var targetEditText: EditText? = null
    var keyboard:Keyboard = Keyboard(activity, if (showZhuanyong) R.xml.ji_symbols else R.xml.nine_key_symb2)
    lateinit var mBoardView: KeyboardView
    init {
        /*在layout中的KeyboardView引用*/
        val keyboardView = parentView.findViewById<KeyboardView>(R.id.keyboard)
        keyboardView.keyboard = keyboard
        keyboardView.isEnabled = true
        keyboardView.isPreviewEnabled = false
        /*键盘点击事件*/
        keyboardView.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                try {
                    // A missing target throws here; this and any other exception during the edit
                    // is printed and the key is dropped.
                    val edt2 = targetEditText!!
                    val editable = edt2.text
                    val start = edt2.selectionStart
                    val end = edt2.selectionEnd

                    // Codes other than delete and -4 are written as the character with that code,
                    // replacing any selection, e.g. 49 inserts "1"; -4 runs onSwitchListener,
                    // which KeyboardController passes as hidePanel.
                    when (primaryCode) {
                        -35, Keyboard.KEYCODE_DELETE ->  /*回退*/ if (editable != null && editable.isNotEmpty()) {
                            // Without a selection the character before the caret is removed, e.g.
                            // "abc" with the caret at 2 becomes "ac"; with a selection the
                            // selected range is removed.
                            if (start == end) {
                                editable.delete(start - 1, start)
                            } else {
                                editable.delete(start, end)
                            }
                        }
                        -4-> onSwitchListener?.invoke()
                        else -> /*该键值所代表的字符*/
                            editable!!.replace(start, end, primaryCode.toChar().toString())

                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPress(primaryCode: Int) {
            }

            override fun onRelease(primaryCode: Int) {
            }

            override fun onText(text: CharSequence?) {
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
        this.mBoardView = keyboardView
    }



}
