package app.prescription.casedetail

import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

/**
 * 真正执行删除草稿的动作。
 *
 * 注意：
 * - queryId = inquiryId
 * - status = 7 表示删除草稿
 */
internal class DeleteDraftAction(
    private val activity: SolteFenDetailActivity
) : () -> Unit {

    override fun invoke() {
        // Status 7 is sent with no sign image and no content. Only the inquiry id identifies the
        // draft.
        activity.mViewModel.submitCase(
            queryId = activity.mInquiryId,
            signImage = null,
            caseStatus = 7,
            content = null
        )
    }
}
