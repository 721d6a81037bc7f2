package advisory.chat.async

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.repository.ChatRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that fetches the video consult for its consultId from ChatRepository and
 * returns the resource wrapper as received.
 */
class ConsultDetailLoader(private val consultId: String) : suspend (CoroutineScope) -> IResource<VideoConsult> {
    override suspend fun invoke(scope: CoroutineScope): IResource<VideoConsult> =
        ChatRepository.getInstance().getVideoConsult(consultId)
}
