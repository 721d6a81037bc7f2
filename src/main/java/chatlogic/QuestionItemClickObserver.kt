/*
 * Hands the sheet to InquirySendListener, so a sheet picked here follows the same submit-then-send
 * path.
 */
package chatlogic

import androidx.lifecycle.Observer
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * KEY_CHAT_QUESTION_ITEM_CLICK：问诊单弹窗里选中的问诊单发给患者
 */
class QuestionItemClickObserver(private val activity: ChatActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val bean = value as? InquiryBean ?: return
        InquirySendListener(activity).invoke(bean)
    }
}
