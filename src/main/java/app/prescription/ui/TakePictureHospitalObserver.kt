/*
 * Handles a pair of drug-type and hospital data for the take-picture screen: it hides the popup's
 * loading state and refreshes drugTypes. While fieldsEnabled is false it only fills the hospital
 * popup. Otherwise it stores the list in items and keeps the request's hospital when the drug type
 * matches, or else takes the first. It then adopts the new drug type, calls onHospitalSelected and
 * clears fieldsEnabled.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel

internal class TakePictureHospitalObserver(
    private val fragment: PrescriptionTakePictureFragment,
    private val viewModel: PrescriptionTakePictureViewModel
) : Observer<Any?> {

    override fun onChanged(pair: Any?) {

        val data = pair as Pair<*, *>
        fragment.hospitalSelectPopup?.hideLoading()
        if (data.second != null) {
            fragment.drugTypes.clear()
            fragment.drugTypes.addAll((data.second!! as DrugTypeList).list)
        }
        val hospitalList = (data.first as DrugTypeAndHospital).hospital.list
        val currentDrugType = (data.first as DrugTypeAndHospital).drugType
        if (!fragment.fieldsEnabled) {
            fragment.hospitalSelectPopup?.setHospitalList(hospitalList)
            return
        }
        // A null or empty list clears the hospital but leaves fieldsEnabled true, so the next
        // result is still applied.
        if (hospitalList.isNullOrEmpty()) {
            viewModel.showToast("暂无药房")
            fragment.prescriptionReq.hospital_id = ""
            fragment.prescriptionReq.hospital_name = ""
        } else {
            fragment.items.clear()
            fragment.items.addAll(hospitalList)
            // Keep the current hospital if it still serves the same drug type, otherwise take the first one
            val selectedHospital = if (currentDrugType != null && fragment.prescriptionReq.drug_type == currentDrugType.drugType) {
                fragment.items.firstOrNull { it.hospital_id == fragment.prescriptionReq.hospital_id } ?: fragment.items[0]
            } else {
                fragment.items[0]
            }
            // drug_type is set before onHospitalSelected, so that call sees the new type; with no
            // drug type the old value stays.
            currentDrugType?.drugType?.let { fragment.prescriptionReq.drug_type = it }
            fragment.onHospitalSelected(selectedHospital)
            fragment.fieldsEnabled = false
        }
    }
}
