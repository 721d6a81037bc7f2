package medical

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity

/**
 * The record was added or updated: the patient's detail reloads its consult-medical list and the
 * editor closes.
 */
class SubmitResultObserver(private val activity: PatientMedicalEditActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.showToast("保存成功")
        EventBus.get<String>("KEY_REFRESH_HISTORY_MEDICAL").post("")
        activity.finish()
    }
}
