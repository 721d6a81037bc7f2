/*
 * Copies the patient name field into prescriptionReq.user_name after each edit and refreshes the
 * send button. When a patient is selected and pre_type is 12, patient_id is kept only while the
 * typed name equals that patient's real_name exactly, and is set to "" otherwise.
 */
package app.prescription.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment

/**
 * 患者姓名输入框监听器
 * 用户输入姓名时，自动同步到处方请求
 */
class TakePicturePatientNameWatcher(
    private val takePictureFragment: PrescriptionTakePictureFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val patient = takePictureFragment.selectedPatient
        if (patient != null && takePictureFragment.prescriptionReq.pre_type == 12) {
            // Any difference, including extra or missing characters, clears the id, and retyping
            // the exact name restores it.
            takePictureFragment.prescriptionReq.patient_id = if (s.toString() != patient.real_name) "" else patient.patient_id
        }
        // The name is read from etPatientName rather than from s.
        takePictureFragment.prescriptionReq.user_name =
            takePictureFragment.requireView().findViewById<EditText>(R.id.etPatientName).text.toString()
        takePictureFragment.refreshSendButton()
    }
}
