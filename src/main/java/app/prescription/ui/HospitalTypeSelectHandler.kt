/*
 * When a drug type is chosen, shows loading in the hospital popup and asks the view model to load
 * hospitals for that type, passing the prescription's type, inquiry and current drug items.
 */
package app.prescription.ui

import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class HospitalTypeSelectHandler(private val fragment: PrescriptionSuggestFragment) :
    (DrugType) -> Unit {
    override fun invoke(it: DrugType) {
        // The safe call skips the loading state when no popup exists; the request below is sent
        // either way.
        fragment.hospitalSelectPopup?.showLoading()
        fragment.viewModel().loadHospitalData(
            HospitalReq(
                pre_type = fragment.prescriptionReq.pre_type,
                inquiry_id = fragment.prescriptionReq.inquiry_id,
                drug_type = it.drugType,
                drug_list = fragment.prescriptionReq.items
            )
        )
    }
}
