package app.fenmeren

import app.api.ApiClient
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PrescriptionRepository
import com.elrivia.code.net.IResource
import kotlinx.coroutines.CoroutineScope

/**
 * The doctor authorises converting doses to the new national standard (doctor/doctor/setEmpower).
 * The constructor argument is the unused continuation slot of the original suspend lambda.
 */
class ConfirmEndConsultListenerDefault(private val continuation: Any?) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        PrescriptionRepository.instance
        return ApiClient.service.setEmpower()
    }
}
