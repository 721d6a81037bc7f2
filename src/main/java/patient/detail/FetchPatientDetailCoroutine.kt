package patient.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Calls the repository's remindPatient (the return-visit notice) with the patient id, through the shared instance.
 */
suspend fun CoroutineScope.FetchPatientDetailCoroutine(patientId: String): IResource<Empty> =
    PatientRepository.getInstance().remindPatient(patientId)
