/*
 * Shows the doctor_tip attribute as a system tip under view type 25. The text view is hidden when
 * the attribute is empty or missing.
 */
package app.auth.layout

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R

class SystemTipItem : ChatMessageProvider() {
    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        val doctorMsg: String = message.getStringAttribute("doctor_tip", "")
        helper.itemView.run {
            if (doctorMsg.isEmpty()) {
                findViewById<TextView>(R.id.tv_chat_system_msg)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_chat_system_msg)?.run {
                    text = doctorMsg
                    visibility = View.VISIBLE
                    // lineCount is only known after layout, so the check runs in a posted
                    // runnable. Text that wraps to three or more lines switches to start-aligned,
                    // vertically centered gravity, while one or two lines keep the layout's
                    // gravity.
                    post {
                        if (lineCount > 2) {
                            gravity =
                                Gravity.START or Gravity.CENTER_VERTICAL
                        }
                    }
                }
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.chat_adapter_system_tip_view
    }

    override val itemViewType: Int get() {
        return 25
    }
}
