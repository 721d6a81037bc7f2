/*
 * Click handler that ignores the clicked TextView and only asks the fragment to validate and
 * submit the prescription.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 点击回调
 * 点击后校验并提交处方
 */
class AgeTipsClickAction(
    private val fragment: PrescriptionSuggestFragment
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        fragment.validateAndSubmit()
    }
}
