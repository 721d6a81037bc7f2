/*
 * Forwards a no-argument callback to the activity's openEditDrug.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class RefreshLambda(private val act: PrescriptionSuggestActivity) : Function0<Unit> {
    override fun invoke() {
        act.openEditDrug()
    }
}
