/*
 * Decides, on every global focus change, whether the custom keyboard held by SafeKeyboardUtil is
 * shown, hidden later or dismissed. An EditText counts as registered when owner.editTextMap holds
 * its hashCode, and its keyboard mode comes from owner.editTextIndexMap under the same key. Each
 * pairing of old and new focus (registered field, other EditText, or non-EditText) leads to one
 * call: showForEditText, scheduleHide, or dismiss, which is used only when neither side is an
 * EditText.
 */
package app.mirito

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

class FocusChangeListener(
    private val owner: SafeKeyboardUtil,
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val keyboardUtil = owner
        if (newFocus is EditText) {
            // Runs first, so keyboardMode already holds the new field's mode when it is compared
            // with oldMode below; a field missing from the map leaves the previous mode in place.
            keyboardUtil.editTextIndexMap[newFocus.hashCode()]?.let { index ->
                keyboardUtil.keyboardMode = index
            }
        }

        if (oldFocus is EditText) {
            val oldHash = oldFocus.hashCode()
            // 旧焦点输入框对应的键盘模式
            val oldMode = keyboardUtil.editTextIndexMap[oldHash]
            val oldInSafe = keyboardUtil.editTextMap[oldHash] != null

            when {
                newFocus is EditText -> {
                    val newHash = newFocus.hashCode()
                    val newInSafe = keyboardUtil.editTextMap[newHash] != null

                    if (oldInSafe) {
                        if (newInSafe) {
                            Log.i(keyboardUtil.tag, "Safe --> Safe, 开始检查是否需要手动 show")
                            // The flag is true when the old field had no mode or the mode changes,
                            // e.g. oldMode 0 and new mode 2 gives true, while both 2 gives false.
                            keyboardUtil.showForEditText(
                                newFocus,
                                oldMode == null || oldMode != keyboardUtil.keyboardMode
                            )
                        } else {
                            Log.i(keyboardUtil.tag, "Safe --> 系统, 开始检查是否需要手动 hide")
                            // scrollFlag is set only on this registered-to-unregistered path,
                            // before the hide is scheduled.
                            keyboardUtil.scrollFlag = keyboardUtil.softType != 1
                            keyboardUtil.scheduleHide()
                        }
                    } else {
                        if (newInSafe) {
                            Log.i(keyboardUtil.tag, "系统 --> Safe, 开始检查是否需要手动 show")
                            keyboardUtil.showForEditText(newFocus, true)
                        } else {
                            Log.i(keyboardUtil.tag, "系统 --> 系统, 开始检查是否需要手动 hide")
                            keyboardUtil.scheduleHide()
                        }
                    }
                }

                else -> {
                    if (oldInSafe) {
                        Log.i(keyboardUtil.tag, "Safe --> 其他, 开始检查是否需要手动 hide")
                        keyboardUtil.scheduleHide()
                    } else {
                        Log.i(keyboardUtil.tag, "系统 --> 其他, 开始检查是否需要手动 hide")
                        keyboardUtil.scheduleHide()
                    }
                }
            }
        } else {
            when {
                newFocus is EditText -> {
                    val newInSafe = keyboardUtil.editTextMap[newFocus.hashCode()] != null
                    if (newInSafe) {
                        Log.i(keyboardUtil.tag, "其他 --> Safe, 开始检查是否需要手动 show")
                        // Coming from a non-EditText, a registered field is shown with false as
                        // the second argument.
                        keyboardUtil.showForEditText(newFocus, false)
                    } else {
                        Log.i(keyboardUtil.tag, "其他 --> 系统, 开始检查是否需要手动 hide")
                        keyboardUtil.scheduleHide()
                    }
                }

                else -> {
                    Log.i(keyboardUtil.tag, "其他 --> 其他, 开始检查是否需要手动 hide")
                    // With no EditText on either side the keyboard is dismissed at once instead of
                    // through scheduleHide.
                    keyboardUtil.dismiss()
                }
            }
        }
    }
}
