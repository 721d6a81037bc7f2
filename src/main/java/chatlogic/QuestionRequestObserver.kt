/*
 * Forwards only String values to getInquiryUrl; the address comes back through another observer.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * KEY_CHAT_QUESTION_CLICK_REQUEST：问诊单卡片的 unique_key 换成填写页地址（InquiryUrlObserver 打开它）
 */
class QuestionRequestObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val uniqueKey = value as? String ?: return
        activity.viewModel.getInquiryUrl(uniqueKey)
    }
}
