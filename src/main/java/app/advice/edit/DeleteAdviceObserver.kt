/*
 * Reacts to a completed delete by showing a fixed success toast, sending the deletion on the
 * EDIT_DOCTOR_ADVICE event channel and closing the edit activity.
 */
package app.advice.edit

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.DoctorAdvice
import com.calriria.doctor.data.DoctorAdviceEdit
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditActivity

class DeleteAdviceObserver(private val activity: DoctorAdviceEditActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        // The value must be Empty, or this cast throws a ClassCastException.
        it as Empty
        activity.showToast("删除成功")

        EventBus.getSender("EDIT_DOCTOR_ADVICE").run {
            val updated = activity.binding.checkBox.isChecked
            // The activity's advice must be set by now, or the !! throws.
            val deleteAdvice = DoctorAdvice(activity.advice!!.doctorAdviceId, "")
            send(DoctorAdviceEdit(2, updated, deleteAdvice))
        }
        activity.finish()
        activity.finish()
    }
}
