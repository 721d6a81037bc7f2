/*
 * Requests the doctor's video info from the shared API client and returns the wrapped resource to
 * the caller.
 */
package app.video.upload

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.VideoInfo
import com.calriria.doctor.ui.my.video.VideoViewModel

class FetchVideoInfo(
    private val viewModel: VideoViewModel
) {
    suspend operator fun invoke(): IResource<VideoInfo> = ApiClient.api.getDoctorVideo()
}
