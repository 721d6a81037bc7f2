/*
 * Receives a loaded VideoConsult and publishes it on the view model's consultLiveData. Assigning
 * value requires the main thread.
 */
package videochat

import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.ui.advisory.chat.video.VideoChatViewModel

class VideoConsultResultObserver(
    private val viewModel: VideoChatViewModel
) : (VideoConsult) -> Unit {
    override fun invoke(result: VideoConsult) {
        viewModel.consultLiveData.value = result
    }
}
