/*
 * Sends changes to an existing patient medical record and returns the server's reply wrapped in
 * IResource. The record is identified by medicalId, where adding uses a patient id. Calling invoke
 * builds one JSON body from the fixed constructor values and suspends on the edit call.
 */
package app.coroutines

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalViewModel

class UpdatePatientMedicalCoroutine(private val viewModel: PatientMedicalViewModel, private val medicalId: String,
                                    private val userName: String, private val sex: Int, private val age: String,
                                    private val chiefComplaint: String, private val diagnosis: String,
                                    private val logTime: String, private val historyImg: String,
                                    private val drugItemStr: String, private val desc: String,
                                    private val historyName: String) {
    suspend operator fun invoke(): IResource<Empty> {
        // The keys match the add request except that medical_id replaces patient_id. sex goes out
        // as an Int, and every other value is sent as the string it was given.
        return ApiClient.service.editPatientMedical(convertJsonRequestBody(
            "medical_id" to medicalId, "user_name" to userName, "sex" to sex,
            "age" to age, "chief_complaint" to chiefComplaint,
            "diagnosis" to diagnosis, "log_time" to logTime,
            "history_img" to historyImg, "drug_item_str" to drugItemStr,
            "desc" to desc, "history_name" to historyName))
    }
}
