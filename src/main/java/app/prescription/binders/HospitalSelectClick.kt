/*
 * Click handler for a hospital row's layout that passes the row's bean to the binder's listener.
 */
package app.prescription.binders

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectBinder

class HospitalSelectClick(
    private val binder: HospitalSelectBinder,
    private val bean: Hospital.HospitalBean
) : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {
        // The clicked view is not consulted; the bean captured at bind time decides what is
        // reported.
        binder.listener.invoke(bean)
    }
}
