/*
 * Function object taking a TextView, which it ignores, that submits the activity's current inquiry
 * with status 4 and a null signature and description.
 */
package app.prescription.casedetail

import android.widget.TextView
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

internal class CancelCaseListener(
    private val activity: SolteFenDetailActivity
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        activity.mViewModel.submitCase(
            consult_inquiry_id = activity.mInquiryId,
            doctor_sign = null,
            status = 4,
            content_desc = null
        )
    }
}
