package patient.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PatientRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Calls the repository's removePatient with the patient id, through the shared instance.
 */
suspend fun CoroutineScope.FetchPatientDetailCoroutine(patientId: String): IResource<Empty> =
    PatientRepository.getInstance().removePatient(patientId)
