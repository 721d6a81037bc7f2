/*
 * Function object run after a successful submission; it ignores the empty payload and sets the
 * view model's success flag to true.
 */
package app.video.upload

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.video.VideoViewModel

class SubmitSuccessCallback(
    private val viewModel: VideoViewModel
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.successFlagData.value = true
    }
}
