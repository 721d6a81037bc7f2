package advisory.chat.async

import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.ui.advisory.chat.ChatViewModel

class VideoConsultUpdater(private val viewModel: ChatViewModel) : (VideoConsult) -> Unit {
    /**
     * Publishes the loaded consult to observers of publicVideoConsultData.
     */
    override fun invoke(videoConsult: VideoConsult) {
        viewModel.publicVideoConsultData.setValue(videoConsult)
    }
}
