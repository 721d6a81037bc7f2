/*
 * After each edit of the name field, copies the name into the request, and for pre_type 5 also
 * sets the patient link, then re-evaluates the send button. Only afterTextChanged does any work.
 */
package app.prescription.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class PatientNameWatcher(private val fragment: PrescriptionSuggestFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val welveTra = fragment.patient
        // With a cached patient and pre_type 5, typing a name other than real_name clears
        // patient_id, and typing that name back exactly restores the cached patient_id.
        if (welveTra != null && fragment.prescriptionReq.pre_type == 5) {
            if (s.toString() != welveTra.real_name) {
                fragment.prescriptionReq.patient_id = ""
            } else {
                fragment.prescriptionReq.patient_id = welveTra.patient_id
            }
            PrescriptionSuggestFragment.refreshPatientInfo(fragment)
        }
        // user_name is read from the etPatientName view rather than from s, and it is updated even
        // when no patient is cached.
        fragment.prescriptionReq.user_name =
            fragment.requireView().findViewById<EditText>(R.id.etPatientName).text.toString()
        fragment.updateSendButton()
    }
}
