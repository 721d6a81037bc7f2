/*
 * Screen for editing a text draft by typing or by inserting voice recognition results, with the
 * starting text taken from an intent extra. A StringBuffer copies the edit box; the text watcher
 * rebuilds it after every change, so positions in the buffer match positions on screen. Voice
 * results are inserted at the last remembered cursor position. The activity hands the text back on
 * the message hub: leaving posts it under "CACHE_VOICE_CONTENT", while sending posts it under
 * "CACHE_VOICE_CONTENT_SEND" and clears the cache with an empty string.
 */
package com.calriria.doctor.ui.advisory.chat.voice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityEditVoiceBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.VoicePopup
import com.calriria.doctor.view.edittext.SelectionEditText
import app.startup.AppExecutors
import app.chat.EventBus as MessageHub
import app.util.setThrottleClick as setOnClickWithClick
import popup.PopupConfig

class EditVoiceActivity : BaseBindingActivity<ActivityEditVoiceBinding>() {

    private val extraText by lazy {
        intent.getStringExtra("EXTRAL")
    }

    /**
     * Copy of the edit box text that voice results are spliced into before being written back with
     * setText.
     */
    private var textBuffer = StringBuffer()

    // 语音插入位置，-1 表示追加到末尾
    private var cursorPosition = -1

    /**
     * The text is posted after super, so the cached draft holds whatever was on screen when back
     * was pressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        MessageHub.get("CACHE_VOICE_CONTENT").post(binding.editText.text.toString())
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(binding.editText)
    }

    val voicePopup: BasePopupView by lazy {
        VoicePopup(
            this,
            { },
            {
                if (it.isNotEmpty()) {
                    if (cursorPosition != -1) {
                        // Because the buffer copies the box, the remembered cursor indexes it
                        // directly: with "abc" and cursor 1, the result "X" gives "aXbc".
                        textBuffer.insert(cursorPosition, it)
                    } else {
                        textBuffer.append(it)
                    }
                    binding.editText.setText(textBuffer)
                    binding.editText.clearFocus()
                }
            }, //识别完成
            {
                with(binding.editText) {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    // Places the cursor after the last character.
                    setSelection(binding.editText.length())
                }
                // The keyboard is shown 200 ms later, after focus has moved to the box, rather
                // than straight away.
                AppExecutors.runOnMainDelayed(200L) {
                    KeyboardUtils.showSoftInput(binding.editText)
                }
            },
            {
                // The box is cleared before posting, so this path always posts an empty string as
                // the cached content.
                binding.editText.setText("")
                finish()
                MessageHub.get("CACHE_VOICE_CONTENT").post(binding.editText.text.toString())
            },
            {
                // Puts focus back and restores the cursor to where the insertion point was, or to
                // the end when none was recorded.
                if (cursorPosition != -1) {
                    with(binding.editText) {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        setSelection(cursorPosition)
                    }
                } else {
                    with(binding.editText) {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        setSelection(binding.editText.length())
                    }
                }
            },
            {
                binding.editText.clearFocus()
            },
            {
                finish()
                MessageHub.get("CACHE_VOICE_CONTENT_SEND").post(binding.editText.text.toString())
                MessageHub.get("CACHE_VOICE_CONTENT").post("")
            }
        ).apply {
            // The popup rises with the keyboard, is destroyed when dismissed and ignores taps
            // outside it.
            popupInfo = PopupConfig().apply {
                moveUpToKeyboard = true
                destroyOnDismiss = true
                dismissOnTouchOutside = false
            }
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.run {
            editText.setText(extraText)
            // Filled by hand because the text watcher is only added below, so the setText above
            // does not update the buffer.
            textBuffer.append(extraText ?: "")
            editText.requestFocus()
            imageView.setOnClickWithClick {
                editText.clearFocus()
                // Records the insertion point before the popup opens, so a recognition result
                // lands where the user left the cursor.
                cursorPosition = editText.selectionStart
                voicePopup.show()
            }

            // Same send path as the popup's last callback: finish, post the text for sending, then
            // clear the cached draft.
            voiceOptionText.setOnClickWithClick {
                finish()
                MessageHub.get("CACHE_VOICE_CONTENT_SEND").post(editText.text.toString())
                MessageHub.get("CACHE_VOICE_CONTENT").post("")
            }

            // Keeps cursorPosition in step with every cursor move, so the position stays current
            // between voice sessions.
            editText.setOnSelectionChanged(object : SelectionEditText.SelectionListener {
                override fun onSelectionChanged(selStart: Int) {
                cursorPosition = selStart
            } })

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // 手动编辑后同步缓存内容
                    textBuffer.setLength(0)
                    textBuffer.append(editText.text)
                }
            })
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "编辑")
    }
}
