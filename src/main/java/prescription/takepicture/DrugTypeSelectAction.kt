/*
 * When a drug type is picked, shows loading in hospitalSelectPopup and asks the view model to load
 * hospitals for that type; DrugHospitalObserver hides the loading when the result arrives.
 */
package prescription.takepicture

import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

internal class DrugTypeSelectAction(
    private val activity: PrescriptionTakePictureActivity,
) : Function1<DrugType, Unit> {
    override fun invoke(p1: DrugType) {
        activity.hospitalSelectPopup?.showLoading()
        activity.viewModel.loadHospital(HospitalReq(1, null, p1.drugType, 0, null))
    }
}
