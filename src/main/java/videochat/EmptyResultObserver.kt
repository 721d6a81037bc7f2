/*
 * Forwards each Empty result into the view model's emptyLiveData. Assigning value this way must
 * happen on the main thread.
 */
package videochat

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.chat.video.VideoChatViewModel

class EmptyResultObserver(
    private val viewModel: VideoChatViewModel
) : (Empty) -> Unit {
    override fun invoke(result: Empty) {
        viewModel.emptyLiveData.value = result
    }
}
