/*
 * Binds a call-prompt row (layout_call_phone, view type 5) that shows the doctor_msg attribute as
 * a tip and, on tap, posts an empty string on the CALL_PHONE EventBus channel.
 */
package app.auth.layout

import com.calriria.doctor.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.ui.advisory.chat.adapter.ChatAdapter
import app.chat.EventBus
import app.util.setThrottleClick as setDelayedClickListener
import app.config.AppSession

class DoctorTextMessageProvider : ChatMessageProvider() {
  override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
    message.getStringAttribute("doctor_msg", "").let {
      helper.setText(R.id.mDoctorTip, it ?: "")
    }
    val rootView = helper.itemView.findViewById<ConstraintLayout>(R.id.call_root_view)
    val adapter = getAdapter() as ChatAdapter
    // 控制显示逻辑
    rootView.isVisible = adapter.isAtBottom && AppSession.hasAssistants().not()
    // 绑定点击事件
    rootView.setDelayedClickListener(300L) {
      EventBus.channel<String>("CALL_PHONE").post("")
      rootView.isVisible = false
    }
  }

  override val layoutId: Int
    get() = R.layout.layout_call_phone

  override val itemViewType: Int
    get() = 5
}
