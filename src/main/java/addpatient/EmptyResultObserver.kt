package addpatient

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelActivity

/**
 * The patients were added to the label on the server: the edit page gets the new member list
 * (as with a label not saved yet) and this page closes.
 */
class EmptyResultObserver(private val activity: AddPatientToLabelActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.showToast("添加成功")
        EventBus.get("ADD_PATIENT_SAVE").post(activity.selectedPatients)
        activity.finish()
    }
}
