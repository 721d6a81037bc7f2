/*
 * Suspending loader that returns the result of the view model repository's getPatientInfo for the
 * given patient id, wrapped in IResource.
 */
package patient.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FetchPatientInfoCoroutine(
    model: PatientDetailViewModel, patientId: String
): IResource<PatientInfo> = model.repository.getPatientInfo(patientId)
