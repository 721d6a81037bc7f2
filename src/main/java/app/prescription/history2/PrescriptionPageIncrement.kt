/*
 * Callback that adds one to the activity's pageIndex, so the next load-more request asks for the
 * following page.
 */
package app.prescription.history2

import com.calriria.doctor.ui.patient.prescription.PrescriptionHistoryActivity

class PrescriptionPageIncrement(
    private val activity: PrescriptionHistoryActivity
) : () -> Unit {
    override fun invoke() {
        activity.pageIndex++
    }
}
