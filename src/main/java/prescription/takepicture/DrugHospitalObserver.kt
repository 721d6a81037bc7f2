/*
 * Receives hospital and drug-type results from the view model and updates the activity. Non-null
 * drug types replace activity.drugTypes. While initialAgeFlag is set, the first non-empty hospital
 * list picks the prescription's hospital; after that, lists only go to hospitalSelectPopup.
 */
package prescription.takepicture

import androidx.lifecycle.Observer
import com.calriria.doctor.data.DrugTypeAndHospital
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel

internal class DrugHospitalObserver(
    private val activity: PrescriptionTakePictureActivity,
    private val viewModel:PrescriptionTakePictureViewModel
) : Observer<Pair<DrugTypeAndHospital, DrugTypeList?>> {
    override fun onChanged(p1: Pair<DrugTypeAndHospital, DrugTypeList?>) {
        activity.hospitalSelectPopup?.hideLoading()
        val types = p1.second
        types?.let {
            activity.drugTypes.clear()
            activity.drugTypes.addAll(types.list)
        }
        val hospitals = p1.first.hospital.list
        val hospitalType = p1.first.drugType
        // initialAgeFlag is cleared only when a non-empty list arrives, so an empty first result
        // keeps later emissions on this path.
        if (activity.initialAgeFlag) {
            if (hospitals.isNullOrEmpty()) {
                viewModel.showToast("暂无药房")
                activity.prescriptionReq.hospital_id = ""
                activity.prescriptionReq.hospital_name = ""
            } else {
                activity.hospitalList.clear()
                activity.hospitalList.addAll(hospitals)
                // Example: the list is [A, B], the drug type is unchanged and the current
                // hospital_id equals B's, so B is kept. A changed type or an id not in the list
                // leaves A.
                var selectHospital: Hospital.HospitalBean = hospitals[0]
                // Keep the current hospital when the drug type has not changed
                hospitalType?.apply {
                    if (activity.prescriptionReq.drug_type == drugType) {
                        activity.hospitalList.firstOrNull {
                            it.hospital_id == activity.prescriptionReq.hospital_id
                        }?.apply {
                            selectHospital = this
                        }
                    }
                }
                // This is assigned after the comparison above, because that comparison needs the
                // old drug_type.
                hospitalType?.apply { activity.prescriptionReq.drug_type=drugType }
                activity.applyHospital(selectHospital)
                activity.initialAgeFlag=false
            }
        }else{
            activity.hospitalSelectPopup?.setHospitalList(hospitals)
        }

    }
}
