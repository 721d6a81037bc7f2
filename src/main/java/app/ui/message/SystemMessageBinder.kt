/*
 * Binds one system message row. The first text shows the creation time formatted by
 * CommonUtils.formatMinute, and the second shows the message content, with its weight set by read
 * state.
 */
package app.ui.message

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util4.CommonUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.data.SystemMessage
import com.calriria.doctor.databinding.BinderSystemMessageBinding

class SystemMessageBinder :
    QuickViewBindingItemBinder<SystemMessage.MessageBean, BinderSystemMessageBinding>() {

    override fun convert(holder: BinderVBHolder<BinderSystemMessageBinding>, data: SystemMessage.MessageBean) {
        val binder = holder.viewBinding
        binder.firstTextView.text = CommonUtils.formatMinute(data.create_time)
        binder.secondTextView.text = data.msg_content
        // Unread messages are shown in bold
        if (data.is_read == 1) {
            binder.secondTextView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        } else {
            binder.secondTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderSystemMessageBinding {
        // attachToParent is false because the list attaches the row itself.
        return BinderSystemMessageBinding.inflate(layoutInflater, parent, false)
    }
}
