/*
 * Click handler that reloads the current hospital's latest items for the active type. When
 * selectType is 2, it posts the hospital id as a JSON body to the patent medicine endpoint and
 * stores the result in medicineValue. Otherwise it fetches ointments for that hospital into
 * ointmentValue. Both branches show loading and report failures as toasts.
 */
package app.medicine

import android.widget.TextView
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity

class LoadDataOnClick(private val activity: MedicineAndHealthEditActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // A missing current hospital gives an empty id and the request is still sent.
        val currentHospitalId = activity.currentHospital?.hospital_id ?: ""
        // Type 2 loads medicines, any other type loads ointments
        if (activity.selectType == 2) {
            activity.mViewModel.launchOnlySuccess({
                ApiClient.service
                    .getHospitalPatentMedicineLast(
                        arrayOf(
                            "order_hospital_id" to currentHospitalId
                        ).convertJsonRequestBody()
                    )
            }, {
                // Only successful results reach this setter, and it updates any observers of
                // medicineValue.
                activity.mViewModel.medicineValue.value = it
            }, {
                activity.mViewModel.showToast(it.message)
            }, showLoading = true)
        } else {
            activity.mViewModel.launchOnlySuccess({
                fetchOintmentsByHospital(currentHospitalId)
            }, {
                activity.mViewModel.ointmentValue.value = it
            }, {
                activity.mViewModel.showToast(it.message)
            }, showLoading = true)
        }
    }
}
