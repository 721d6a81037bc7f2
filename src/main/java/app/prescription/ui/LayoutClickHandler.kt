/*
 * On a constraint layout click, reports event YSAPPA000071 with no extra data, then calls the
 * fragment's openAfterQuaveNia.
 */
package app.prescription.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.EventReporter
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class LayoutClickHandler(
    private val fragment: PrescriptionSuggestFragment
) : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {

        EventReporter.report("YSAPPA000071", null)
        fragment.openAfterQuaveNia()
    }
}
