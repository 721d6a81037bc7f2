/*
 * On a click, runs FetchInquiryRequest(1) through the view model with a progress dialog, passing a
 * result to PostInquiryFunction and a failure to ShowToastOnError.
 */
package inquiry.setting

import android.widget.LinearLayout
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

class SaveInquiryAction(
    private val activity: InquirySettingActivity
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        activity.viewModel.run {
            launchOnlySuccess(
                FetchInquiryRequest(1),
                PostInquiryFunction(this),
                ShowToastOnError(this),
                isShowDialog = true,
                isShowToast = false
            )
        }
    }
}
