/*
 * On a drug type pick, shows loading on the hospital popup if one exists, then asks the view model
 * for hospitals of that drug type.
 */
package app.prescription.ui

import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

class DrugTypeSelectLambda(private val fragment: PrescriptionTakePictureFragment) : (DrugType) -> Unit {

    override fun invoke(data: DrugType) {
        // The safe call means the load still starts without an indicator when hospitalSelectPopup
        // is null.
        fragment.hospitalSelectPopup?.showLoading()
        fragment.getViewModel().loadHospital(HospitalReq(1, null, data.drugType, 0, null))
    }
}
