/*
 * Handles picking an inquiry sheet. Unless the sheet is already tied to the current inquiry id, it
 * submits the pairing, publishes the Empty result on success and toasts failures.
 */
package app.inquiry3

import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultActivity

class InquirySelectAction(private val activity: InquiryDefaultActivity) : (InquiryBean) -> Unit {
    override fun invoke(item: InquiryBean) {
        // Tokens must match exactly: a type of "1,3" with inquiryId 3 returns early, while "1, 3"
        // does not match. A null inquirySheetType never returns early.
        if (item.inquirySheetType?.split(",")?.contains(activity.inquiryId.toString()) == true) return
        val viewModel = activity.viewModel
        viewModel.launchOnlySuccess(
            block = {
                submitInquiryRequest(item.inquirySheetId, activity.inquiryId)
            },
            success = EmptyResultSetter(viewModel),
            error = { errorToastHandler(viewModel, it) },
            isShowDialog = true,
            isShowLoading = false,
        )
    }
}
