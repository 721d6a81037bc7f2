package advice

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.DoctorAdvice
import com.calriria.doctor.data.DoctorAdviceEdit
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditActivity

/**
 * After a new special instruction is saved: state 1 goes out on EDIT_DOCTOR_ADVICE with the text,
 * and "use it now" (the check box) tells the prescribing form to fill it in.
 */
class AddAdviceObserver(private val context: DoctorAdviceEditActivity) : Observer<Empty> {
    override fun onChanged(it: Empty) {
        context.showToast("添加成功")
        val content = context.binding.adviceEditView.text.toString().trim()
        EventBus.getSender("EDIT_DOCTOR_ADVICE")
            .send(DoctorAdviceEdit(1, context.binding.checkBox.isChecked, DoctorAdvice("", content)))
        context.finish()
    }
}
