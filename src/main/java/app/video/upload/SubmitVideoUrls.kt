/*
 * Submits the video URL and a second URL to the server as a JSON request body, returning the
 * wrapped empty response.
 */
package app.video.upload

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.video.VideoViewModel

class SubmitVideoUrls(
    private val viewModel: VideoViewModel,
    private val videoUrl: String,
    private val mianUrl: String
) {
    /**
     * The keys video_url and mian_url go into the body exactly as written, so renaming either
     * changes the request the server receives.
     */
    suspend operator fun invoke(): IResource<Empty> = ApiClient.api.submitDoctorVideo(
        convertJsonRequestBody(
            "video_url" to videoUrl,
            "mian_url" to mianUrl
        )
    )
}
