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
        binder.tvSystemMessageDate.text = CommonUtils.formatMinute(data.createTime)
        binder.tvSystemMessageContent.text = data.msgContent
        // Unread messages are shown in bold
        if (data.isRead == 1) {
            binder.tvSystemMessageContent.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        } else {
            binder.tvSystemMessageContent.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderSystemMessageBinding {
        // Passing false leaves attaching to the recycler view, which adds the row itself.
        return BinderSystemMessageBinding.inflate(layoutInflater, parent, false)
    }
}
