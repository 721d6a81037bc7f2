/*
 * LiveData observer that turns each emitted text into a text message to the current chat user.
 * After sending, it clears the input box. Nothing is sent once the consultation has ended.
 */
package advisory.chat.async

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 发送文本消息实时监听
 */
internal class SendTextObserver(
    private val activity: ChatActivity,
) : Observer<String> {

    override fun onChanged(text: String) {
        // Empty text is dropped without a message. Text that arrives after the consultation ends
        // is also dropped silently, and the input box is left as it is.
        if (text.isNotEmpty()) {
            //当前是已咨询完毕状态 不能发送消息
            if (!activity.isConsultEnded()) {
                if (!TextUtils.isEmpty(text)) {
                    activity.sendMessage(
                        EMMessage.createTxtSendMessage(
                            text,
                            activity.chatUserId
                        ),
                        1
                    )
                    // Cleared right after sendMessage is called, before any send result is known.
                    activity.findViewById<AppCompatEditText>(R.id.chatTextInputView).setText("")
                } else {
                    activity.showToast("不能发送空数据")
                }
            }
        }
    }
}
