/*
 * A suspending call that loads the video consult for the stored id from the shared ChatRepository,
 * wrapped in an IResource.
 */
package videochat

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.repository.ChatRepository

class VideoConsultFetcher(private val consultId: String) {
    suspend fun fetch(): IResource<VideoConsult> =
        ChatRepository.instance.getVideoConsult(consultId)
}
