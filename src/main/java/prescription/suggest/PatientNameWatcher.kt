/*
 * Keeps the request's patient fields in step with the patient-name field after each edit. The
 * before-change and on-change callbacks do nothing.
 */
package prescription.suggest

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class PatientNameWatcher(private val act: PrescriptionSuggestActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val contact = act.patient
        // This block runs only when a patient is chosen and pre_type is 5. The stored patient_id
        // is kept only if the typed text equals real_name exactly, otherwise it is cleared, and
        // fetchPrescription runs on every such edit.
        if (contact != null && act.prescriptionReq.pre_type == 5) {
            act.prescriptionReq.patient_id = if (s.toString() == contact.real_name)
                contact.patient_id else ""
            act.fetchPrescription()
        }
        // user_name is read from etPatientName rather than from s. It is then refreshed along with
        // the send button for any pre_type.
        act.prescriptionReq.user_name = (act.findCachedViewById(R.id.etPatientName) as EditText).text.toString()
        act.refreshSendButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
