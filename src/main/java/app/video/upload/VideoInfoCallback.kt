/*
 * Function object that stores fetched video info in the view model's video info live data.
 */
package app.video.upload

import com.calriria.doctor.data.VideoInfo
import com.calriria.doctor.ui.my.video.VideoViewModel

class VideoInfoCallback(
    private val viewModel: VideoViewModel
) : (VideoInfo) -> Unit {
    override fun invoke(it: VideoInfo) {
        viewModel.videoInfoLiveData.value = it
    }
}
