/*
 * Reacts to a tap on a reply's delete icon. It records the row position and the reply id on the
 * fragment, builds the confirmation popup if none exists yet, and shows it. The confirm listener
 * later reads the stored id to make the request, and the removal step reads the stored position.
 */
package quickreply

import android.view.View
import app.ui.selector.ItemClickListener
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.quickReply.QuickReplyFragment

internal class QuickReplyDeleteListener(private val fragment: QuickReplyFragment) : ItemClickListener<QuickReplyBean> {
    override fun onItemClick(view: View, position: Int, data: QuickReplyBean) {
        val reply = data
        fragment.replyIndex = position
        fragment.replySubIndex = reply.replyId
        // The popup is cached on the fragment and reused, so its DeleteConfirmListener is created
        // once per fragment, and later taps only update the stored position and id.
        if (fragment.textPopup == null) {
            // throws when the fragment is not attached
            fragment.requireContext()
            val popupInfo = PopupInfo()
            val popupView = CommonTextPopupView(fragment.requireContext(), mTitle = fragment.getString(R.string.tips), mContent = fragment.getString(R.string.quick_reply_delete),
                    mLeftActionString = fragment.getString(R.string.cancel), mRightActionString = fragment.getString(R.string.delete_sure), centered = false, listener = DeleteConfirmListener(fragment))
            popupView.popupInfo = popupInfo
            fragment.textPopup = popupView
        }
        fragment.textPopup?.show()
    }
}
