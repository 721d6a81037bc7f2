/*
 * Opens a new SolteFenDetailActivity screen for the same inquiry with status "99", passing the
 * editor URL from fixEditorUrl, the current content and the shown status text.
 */
package app.prescription.casedetail

import android.widget.TextView
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.databinding.ActivityPatientCaeListBinding
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

/**
 * 查看详情（status=99）
 */
internal class StartCaseDetailIntentAltListener(
    private val activity: SolteFenDetailActivity,
    private val binding: ActivityPatientCaeListBinding
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        // The status description is read from introduceBigText at click time, so the new screen
        // receives whatever text is displayed at that moment.
        val intent = newIntentWithArg(
            "EXTRA_INQUIRY_ID" to activity.mInquiryId,
            "EXTRA_CASE_STATUS" to "99",
            "EXTRA_CASE_URL" to SolteFenDetailActivity.fixEditorUrl(activity),
            "EXTRA_CASE_CONTENT" to activity.mContent,
            "EXTRA_CASE_STATUS_DESC" to binding.introduceBigText.text.toString()
        )
        intent.setClass(activity, SolteFenDetailActivity::class.java)
        activity.startActivity(intent)
    }
}
