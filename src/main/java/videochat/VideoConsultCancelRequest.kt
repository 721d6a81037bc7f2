/*
 * A suspending call that asks the shared ChatRepository to end the consult with the stored id and
 * returns an Empty resource.
 */
package videochat

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.ChatRepository

class VideoConsultCancelRequest(private val consultId: String) {
    suspend fun fetch(): IResource<Empty> =
        ChatRepository.instance.endConsult(consultId)
}
