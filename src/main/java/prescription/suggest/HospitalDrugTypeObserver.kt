/*
 * Receives a drug type and hospital result pair, refreshes the activity's cached drug types, and
 * then either applies the hospital list to the current prescription or hands it to the hospital
 * picker popup. When the activity has isAgeCached or hasAgeSelection set, it picks a hospital,
 * reloads the patient prescription, reloads ointment and medicine details or titles, and may
 * request a suggestion. Both flags are cleared at the end of that pass, so a later emission only
 * fills the popup until one of them is set again.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.data.MedicineReq
import com.calriria.doctor.data.OintmentReq
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import app.startup.AppExecutors

class HospitalDrugTypeObserver(
    private val activity: PrescriptionSuggestActivity,
    private val viewModel: PrescriptionSuggestViewModel,
) : Observer<Pair<DrugTypeAndHospital, DrugTypeList?>> {

    override fun onChanged(t: Pair<DrugTypeAndHospital, DrugTypeList?>) {
        activity.hospitalSelectPopup?.hideLoading()

        // A null second element leaves the existing drug type list as it is rather than clearing
        // it.
        if (t.second != null) {
            activity.getDrugTypes().clear()
            activity.getDrugTypes().addAll(t.second!!.list)
        }

        val hospitalList = t.first.hospital.list
        val drugType = t.first.drugType

        if (activity.isAgeCached || activity.hasAgeSelection) {
            // With no hospitals the request's hospital id and name are blanked and the method
            // returns before the flags are cleared, so the next emission takes this branch again.
            if (hospitalList.isNullOrEmpty()) {
                viewModel.showToast("暂无药房")
                activity.prescriptionReq.hospital_id = ""
                activity.prescriptionReq.hospital_name = ""
                return
            }
            activity.drugList.clear()
            activity.drugList.addAll(hospitalList)
            // Keep the current hospital when the drug type is unchanged, else fall back to the first one
            val bean = if (drugType?.drugType == activity.prescriptionReq.drug_type) {
                // Example: if the request holds hospital id X and X is in the new list, that entry
                // is kept; if not, index 0 is used, which cannot fail because the list was just
                // filled from a non-empty hospitalList.
                activity.drugList.firstOrNull {
                    it.hospital_id == activity.prescriptionReq.hospital_id
                } ?: activity.drugList[0]
            } else {
                activity.drugList[0]
            }
            // A null drug type is passed on as -1.
            activity.onHospitalChanged(drugType?.drugType ?: -1, bean, changeDrug = false)
            PrescriptionSuggestActivity.fetchPrescriptionForPatient(activity)
            // While the request already holds drug or material items, addDrugLayout is made
            // unclickable and re-enabled on the main thread 800 ms later.
            if (activity.prescriptionReq.items.isNotEmpty() || activity.prescriptionReq.material_items.isNotEmpty()) {
                activity.findViewById<android.widget.LinearLayout>(com.calriria.doctor.R.id.addDrugLayout)
                    .setClickable(false)
                AppExecutors.runOnMainDelayed(800L) {
                    activity.findViewById<android.widget.LinearLayout>(com.calriria.doctor.R.id.addDrugLayout)
                        .setClickable(true)
                }
            }
            if (activity.prescriptionReq.items.isEmpty()) {
                activity.updateDoseUi()
            }
            // The ointment and medicine sections each either reload their item details or, when
            // empty, only refresh their section title.
            if (activity.prescriptionReq.oil_items.isNotEmpty()) {
                activity.viewModel.loadOintment(OintmentReq(activity.prescriptionReq.oil_items))
            } else {
                activity.updateHealthTitle()
            }
            if (activity.prescriptionReq.pm_items.isNotEmpty()) {
                activity.viewModel.loadMedicine(MedicineReq(activity.prescriptionReq.pm_items))
            } else {
                activity.updateMedicineTitle()
            }
            // A new suggestion is requested only when the request holds no drug, ointment or
            // medicine items.
            if (activity.prescriptionReq.items.isEmpty()
                && activity.prescriptionReq.oil_items.isEmpty()
                && activity.prescriptionReq.pm_items.isEmpty()
            ) {
                activity.requestSuggestion(true, false)
            }
            activity.isAgeCached = false
            activity.hasAgeSelection = false
        } else {
            // On this path only the hospital picker is filled; the request and drugList are left
            // unchanged.
            activity.hospitalSelectPopup?.setHospitalList(hospitalList)
        }
    }
}
