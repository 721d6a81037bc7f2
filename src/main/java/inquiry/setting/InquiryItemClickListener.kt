/*
 * Handles an item click by deleting that inquiry sheet: it closes any swiped-open row, then runs
 * the delete request through the view model with a progress dialog.
 */
package inquiry.setting

import android.view.View
import app.ui.selector.ItemClickListener
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.databinding.ActivityInquirySettingBinding
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

class InquiryItemClickListener(
    private val binding: ActivityInquirySettingBinding,
    private val activity: InquirySettingActivity
) : ItemClickListener<InquiryBean> {
    override fun onItemClick(view: View, position: Int, data: InquiryBean) {
        data as InquiryBean
        binding.slideRecyclerView.closeOpenedItem()
        activity.viewModel.run {
            // The position is captured now and returned on success, so it must still point at the
            // same row when the request finishes.
            launchOnlySuccess(
                DeleteInquiryRequest(data.inquirySheetId),
                DeleteSuccessAction(this, position),
                DeleteErrorAction(this),
                isShowDialog = true,
                isShowToast = false
            )
        }
    }
}
