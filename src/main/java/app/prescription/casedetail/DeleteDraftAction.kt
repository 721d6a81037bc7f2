/*
 * Zero-argument function object that submits the activity's inquiry with status 7 and null
 * signature and description; it asks nothing itself, so confirmation is left to whoever invokes
 * it.
 */
package app.prescription.casedetail

import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

/**
 * 真正执行删除草稿的动作。
 *
 * 注意：
 * - consult_inquiry_id = inquiryId
 * - status = 7 表示删除草稿
 */
internal class DeleteDraftAction(
    private val activity: SolteFenDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.mViewModel.submitCase(
            consult_inquiry_id = activity.mInquiryId,
            doctor_sign = null,
            status = 7,
            content_desc = null
        )
    }
}
