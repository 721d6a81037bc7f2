/*
 * Decides how to populate the prescription activity's form once a prescription request is
 * delivered. A non-zero pre_type becomes currentPrescription. Types 5 and 6 then load cached
 * patient data in the background and are discarded again if every field still holds its default.
 * Other types replace prescriptionReq and fill the form. A zero pre_type falls back to the
 * activity's own request. It loads the patient's detail remotely only when the session is enabled,
 * the type is 1 or 2, and no edit or online flag is set. Otherwise it fills the form locally.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import app.config.AppSession
import app.startup.AppExecutors
import com.calriria.doctor.data.NetPrescriptionReq
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

internal class SuggestReqObserver(
    private val activity: PrescriptionSuggestActivity
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The unchecked cast throws if anything other than a NetPrescriptionReq is delivered.
        val req = value as NetPrescriptionReq
        if (req.info.pre_type != 0) {
            activity.currentPrescription = req.info
            activity.currentPrescription?.let {
                activity.goldJoin = true
                if (it.pre_type == 5 || it.pre_type == 6) {
                    AppExecutors.runInBackground(PatientCacheLoader(activity))
                    // The form counts as untouched only if every field holds its initial value:
                    // empty text, sex 0, the age placeholder text, total_num 6 and consulting_gold
                    // "0".
                    val isEmptyForm = it.phone.isEmpty() && it.user_name.isEmpty() &&
                        it.sex == 0 && it.age == "年龄" && it.chief_complaint.isEmpty() &&
                        it.diagnosis.isEmpty() && it.items.isEmpty() && it.oil_items.isEmpty() &&
                        it.total_num == 6 && it.use_method.isEmpty() && it.taboo.isEmpty() &&
                        it.doctor_advice.isEmpty() && it.consulting_gold == "0"

                    if (isEmptyForm) {
                        // An untouched form undoes the goldJoin and currentPrescription
                        // assignments made above, so the age inputs are reset to the current mode.
                        activity.goldJoin = false
                        activity.currentPrescription = null
                        activity.updateAgeInputs(activity.ageInputMode)
                    } else {
                        activity.ageInputLazy.value.s()
                    }
                    activity.setupPhoneInput()
                } else {
                    // An age already entered in prescriptionReq overrides the delivered one before
                    // the request is replaced.
                    if (activity.prescriptionReq.age.isNotEmpty()) {
                        it.age = activity.prescriptionReq.age
                    }
                    activity.prescriptionReq = it
                    activity.fillPrescriptionForm()
                }
                PrescriptionSuggestActivity.hasDrugSelected(
                    activity,
                    activity.fromOnlineActivity || activity.editMode,
                    1
                )
            }
        } else {
            val reqInfo = activity.prescriptionReq
            if (!AppSession.enabled || (reqInfo.pre_type != 2 && reqInfo.pre_type != 1) ||
                activity.isEditMode || activity.fromOnlineActivity || activity.editMode
            ) {
                activity.fillPrescriptionForm()
                PrescriptionSuggestActivity.hasDrugSelected(
                    activity,
                    activity.fromOnlineActivity || activity.editMode,
                    1
                )
            } else {
                // Only the patient_id is sent; the form is not filled here.
                activity.getViewModel().loadPrescriptionDetail(reqInfo.patient_id)
            }
        }
    }
}
