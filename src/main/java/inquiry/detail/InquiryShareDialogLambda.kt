/*
 * Shows a confirmation dialog for sending the inquiry to a WeChat patient, and on confirm shares
 * it as a mini program built from the shareInfo of activity.mInquiry.
 */
package inquiry.detail

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import popup.PopupConfig

class InquiryShareDialogLambda(val activity: InquiryDetailActivity) : (TextView?) -> Unit {
    override fun invoke(view: TextView?) {
        val popupConfig = PopupConfig()
        // The body text comes from the share_desc resource, while the title and button labels are
        // literals.
        val contentDesc = activity.resources.getString(R.string.share_desc)
        CommonDialog2(
            activity,
            "温馨提示",
            contentDesc,
            "取消",
            "发送微信患者",
            { it.d() },
            {
                it.d()
                // Sharing failures are ignored
                try {
                    // shareInfo is read when confirm is tapped, not when the dialog opens; a
                    // miniprogramType that is not an integer becomes 0, so "2" gives 2 and "abc"
                    // gives 0.
                    activity.wxShareUtils.shareMiniProgram(
                        activity.mInquiry.shareInfo.user_name,
                        activity.mInquiry.shareInfo.path,
                        activity.mInquiry.shareInfo.miniprogramType.toIntOrNull() ?: 0,
                        activity.mInquiry.shareInfo.title,
                        activity.mInquiry.shareInfo.desc
                    )
                } catch (e: Exception) {
                }
            }).apply {
            a_5 = popupConfig
        }.s()
    }
}
