/*
 * Function object that publishes each upload result it receives to the view model's upload
 * progress data.
 */
package app.video.upload

import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.my.video.VideoViewModel

class UploadCallback(
    private val viewModel: VideoViewModel
) : (Upload) -> Unit {
    override fun invoke(it: Upload) {
        viewModel.uploadProgressData.value = it
    }
}
