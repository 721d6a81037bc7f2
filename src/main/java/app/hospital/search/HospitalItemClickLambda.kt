/*
 * Click handler for a ConstraintLayout row that ignores the clicked view and passes the bound
 * hospital item to the adapter's hospitalSelectListener.
 */
package app.hospital.search

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.adapter.FirstSearchHospitalAdapter

class HospitalItemClickLambda(
    private val adapter: FirstSearchHospitalAdapter,
    private val item: Hospital.HospitalBean
) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        adapter.hospitalSelectListener.invoke(item)
    }
}
