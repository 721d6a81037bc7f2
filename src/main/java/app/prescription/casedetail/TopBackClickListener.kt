package app.prescription.casedetail

import android.view.View
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

/**
 * The title's back arrow goes through onBackPressed, so drafts still save their content first.
 */
class TopBackClickListener(private val activity: SolteFenDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
