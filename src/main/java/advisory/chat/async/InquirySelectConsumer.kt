/*
 * Stores the chosen inquiry in the activity, then submits its sheet ID for the current
 * consultation.
 */
package advisory.chat.async

import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.advisory.chat.ChatActivity

internal class InquirySelectConsumer(
    private val activity: ChatActivity,
) : Function1<InquiryBean, Unit> {

    override fun invoke(it: InquiryBean) {
        // Stored before submitting, so InquiryPopupListener can later read its sheet ID.
        activity.inquiryBean = it
        activity.viewModel.submitInquirySheet(it.inquirySheetId, activity.consultId)
    }
}
