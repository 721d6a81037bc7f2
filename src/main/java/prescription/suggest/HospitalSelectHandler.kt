/*
 * Once a drug type is picked, shows loading on the hospital popup if one exists and requests
 * hospital data for that type. The first request field is 2 when pre_type is 7 and 1 otherwise,
 * and the fourth is fixed at 0.
 */
package prescription.suggest

import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class HospitalSelectHandler(
    private val activity: PrescriptionSuggestActivity,
) : Function1<DrugType, Unit> {
    override fun invoke(type: DrugType) {
        activity.hospitalSelectPopup?.let { it.showLoading() }
        activity.getViewModel().loadHospitalData(
            HospitalReq(
                if (activity.prescriptionReq.pre_type == 7) 2 else 1,
                activity.prescriptionReq.inquiry_id,
                type.drugType,
                0,
                activity.prescriptionReq.items,
            ),
            activity.isEditMode
        )
    }
}
