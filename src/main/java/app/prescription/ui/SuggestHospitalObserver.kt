/*
 * Handles a pair of drug-type and hospital data plus an optional drug-type list for the suggest
 * screen. It hides the hospital popup's loading state and replaces drugTypes when a list came with
 * the pair. It then either only fills the popup or, when the auto-fill or loaded flag is set,
 * picks a hospital and rebuilds the prescription views. It reloads ointment and medicine items
 * when present. Both flags are then cleared, so later results only fill the popup.
 */
package app.prescription.ui

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.startup.AppExecutors
import com.calriria.doctor.R
import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.data.MedicineReq
import com.calriria.doctor.data.OintmentReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel

internal class SuggestHospitalObserver(
    private val fragment: PrescriptionSuggestFragment,
    private val viewModel: PrescriptionSuggestViewModel
) : Observer<Any?> {

    override fun onChanged(pair: Any?) {

        // first must be a DrugTypeAndHospital and second either null or a DrugTypeList, or the
        // casts throw.
        val data = pair as Pair<*, *>
        fragment.hospitalSelectPopup?.hideLoading()
        if (data.second != null) {
            fragment.drugTypes.clear()
            fragment.drugTypes.addAll((data.second!! as DrugTypeList).list)
        }
        val hospitalList = (data.first as DrugTypeAndHospital).hospital.list
        val currentDrugType = (data.first as DrugTypeAndHospital).drugType
        // Unless isAutoFillDayNum or isLoaded is set, the result only feeds the popup and the
        // request is left untouched.
        if (!fragment.isAutoFillDayNum && !fragment.isLoaded) {
            fragment.hospitalSelectPopup?.setHospitalList(hospitalList)
            return
        }
        // A null or empty list clears the hospital from the request but leaves both flags set, so
        // the next result is applied again.
        if (hospitalList.isNullOrEmpty()) {
            viewModel.showToast("暂无药房")
            fragment.prescriptionReq.hospital_id = ""
            fragment.prescriptionReq.hospital_name = ""
        } else {
            fragment.hospitals.clear()
            fragment.hospitals.addAll(hospitalList)
            // Keep the current hospital if it still serves the same drug type, otherwise take the first one
            val selectedHospital = if (currentDrugType != null && fragment.prescriptionReq.drug_type == currentDrugType.drugType) {
                // E.g. with a matching drug_type and hospital_id "h7" missing from the new list,
                // the first hospital is chosen.
                fragment.hospitals.firstOrNull { it.hospital_id == fragment.prescriptionReq.hospital_id } ?: fragment.hospitals[0]
            } else {
                fragment.hospitals[0]
            }
            fragment.changeHospital(currentDrugType?.drugType ?: -1, selectedHospital, false)
            fragment.refreshPrescriptionViews()
            if (fragment.prescriptionReq.items.isNotEmpty() || fragment.prescriptionReq.material_items.isNotEmpty()) {
                // Taps on the add-drug layout are blocked while items are restored.
                // They are allowed again 800 ms later.
                fragment.requireView().findViewById<LinearLayout>(R.id.addDrugLayout).isClickable = false
                AppExecutors.runOnMainDelayed(800L) {
                    fragment.view?.findViewById<LinearLayout>(R.id.addDrugLayout)?.isClickable = true
                }
            }
            if (fragment.prescriptionReq.items.isEmpty()) {
                fragment.refreshDoseLabel()
            }
            if (fragment.prescriptionReq.oil_items.isNotEmpty()) {
                fragment.prescriptionViewModel().loadOintment(OintmentReq(fragment.prescriptionReq.oil_items))
            } else {
                fragment.updateHealthTitle()
            }
            if (fragment.prescriptionReq.pm_items.isNotEmpty()) {
                fragment.prescriptionViewModel().loadMedicine(MedicineReq(fragment.prescriptionReq.pm_items))
            } else {
                fragment.updateMedicineTitle()
            }
            if (fragment.prescriptionReq.items.isEmpty() && fragment.prescriptionReq.oil_items.isEmpty() && fragment.prescriptionReq.pm_items.isEmpty()) {
                fragment.submitPrescription(true, false)
            }
            fragment.isAutoFillDayNum = false
            fragment.isLoaded = false
        }
    }
}
