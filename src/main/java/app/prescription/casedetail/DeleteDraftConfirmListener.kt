/*
 * On click, builds and shows a text popup asking to confirm draft deletion; only the right-hand
 * listener is wired, to DeleteDraftAction, so deletion happens solely through that button.
 */
package app.prescription.casedetail

import android.widget.TextView
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity
import com.calriria.doctor.view.popup.CommonTextPopup

/**
 * 删除草稿确认弹窗
 */
internal class DeleteDraftConfirmListener(
    private val activity: SolteFenDetailActivity
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        CommonTextPopup.newInstance(
            activity,
            content="确定删除草稿吗？",
            rightListener = DeleteDraftAction(activity)
        ).show()
    }
}
