/*
 * Submits the given content for the activity's inquiry, with status 6 and no signature.
 */
package com.calriria.doctor.ui.prescription.case_

class SubmitContentAction(private val activity: SolteFenDetailActivity, private val content: String) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.run {
            submitCase(activity.mInquiryId, null, 6, content)
        }
    }
}
