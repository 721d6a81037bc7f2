/*
 * Sends a new patient medical record to the server and returns the server's reply wrapped in
 * IResource. Every field is fixed when the object is built, and calling invoke builds one JSON
 * body from them and suspends on the add call, so it must run inside a coroutine.
 */
package app.coroutines

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalViewModel

class AddPatientMedicalCoroutine(private val viewModel: PatientMedicalViewModel, private val patientId: String,
                                 private val userName: String, private val sex: Int, private val age: String,
                                 private val chiefComplaint: String, private val diagnosis: String,
                                 private val logTime: String, private val historyImg: String,
                                 private val drugItemStr: String, private val desc: String,
                                 private val historyName: String) {
    suspend operator fun invoke(): IResource<Empty> {
        // Each pair maps one snake_case request key to a constructor value; sex goes out as an
        // Int, and every other value, image and drug entries included, is sent as the string it
        // was given.
        return ApiClient.service.addPatientMedical(convertJsonRequestBody(
            "patient_id" to patientId, "user_name" to userName, "sex" to sex,
            "age" to age, "chief_complaint" to chiefComplaint,
            "diagnosis" to diagnosis, "log_time" to logTime,
            "history_img" to historyImg, "drug_item_str" to drugItemStr,
            "desc" to desc, "history_name" to historyName))
    }
}
