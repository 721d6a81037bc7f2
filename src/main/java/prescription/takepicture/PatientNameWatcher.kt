/*
 * Copies the patient name field into the activity's prescription request after each edit, then
 * refreshes the send button.
 */
package prescription.takepicture

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

/**
 * Keeps the prescription's patient name in sync with the patient name field.
 */
class PatientNameWatcher(private val activity: PrescriptionTakePictureActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val selectedPatient = activity.selectedPatient
        // With a selected patient and pre_type 12, a name that differs from that patient's
        // real_name clears patient_id, and typing the exact name back restores the id.
        if (selectedPatient != null && activity.prescriptionReq.pre_type == 12) {
            activity.prescriptionReq.patient_id =
                if (s.toString() != selectedPatient.real_name) "" else selectedPatient.patient_id

        }
        activity.prescriptionReq.user_name =
            activity.findViewById<EditText>(R.id.etPatientName).text.toString()
        // Runs after both fields are written, so the button state sees the updated request.
        activity.refreshSendButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
