/*
 * Opens the pharmacy detail screen for one hospital row, passing the hospital's id and the
 * binder's selected drug type.
 */
package app.prescription.binders

import android.view.View
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectBinder
import app.util4.DoctorRouter as RouteNavigator

class HospitalDetailClick(
    private val binder: HospitalSelectBinder,
    private val hospital: Hospital.HospitalBean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        RouteNavigator.route(
            binder.context,
            "pharmacyDetail",
            "EXTRA_HOSPITAL_ID" to hospital.hospital_id.toString(),
            "EXTRA_DRUG_TYPE" to binder.selectedTypeId
        )
    }
}
