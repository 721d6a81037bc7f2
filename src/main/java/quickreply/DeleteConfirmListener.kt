/*
 * Handles the two buttons of the delete confirmation popup. Cancel only dismisses the popup, while
 * confirm dismisses it and deletes the reply chosen earlier through the fragment's view model.
 */
package quickreply

import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.quickReply.QuickReplyFragment

internal class DeleteConfirmListener(private val fragment: QuickReplyFragment) : CommonTextPopupView.ActionListener {
    override fun onLeftClick() {
        fragment.textPopup?.dismiss()
    }

    override fun onRightClick() {
        fragment.textPopup?.dismiss()
        val model = fragment.mViewModel
        // replySubIndex holds the reply id stored when the row's delete icon was tapped.
        val replyId = fragment.replySubIndex
        // This call shows a loading dialog and turns off the generic error toast, because the
        // error handler already shows the message.
        model.launchOnlySuccess({
            DeleteQuickReplyRequest(replyId)()
        }, DeleteResultSetter(model), { DeleteQuickReplyErrorHandler(model)(it) },
                isShowDialog = true, isShowErrorToast = false)
    }

}
