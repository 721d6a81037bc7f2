package advice

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.DoctorAdvice
import com.calriria.doctor.data.DoctorAdviceEdit
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditActivity

/**
 * After the edited special instruction is saved: state 1 goes out on EDIT_DOCTOR_ADVICE with the text,
 * and "use it now" (the check box) tells the prescribing form to fill it in.
 */
class UpdateAdviceObserver(private val context: DoctorAdviceEditActivity) : Observer<Empty> {
    override fun onChanged(it: Empty) {
        context.showToast("修改成功")
        val content = context.binding.adviceEditView.text.toString().trim()
        EventBus.getSender("EDIT_DOCTOR_ADVICE")
            .send(DoctorAdviceEdit(1, context.binding.checkBox.isChecked, DoctorAdvice(context.advice?.doctor_advice_id ?: "", content)))
        context.finish()
    }
}
