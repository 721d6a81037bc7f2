/*
 * Saves a notice by posting its id, send flag, content, label id and images as a JSON body to
 * saveDoctorNotice.
 */
package app.notice

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.notice.edit.EditNoticeViewModel

class NoticeSubmitter(
    private val viewModel: EditNoticeViewModel,
    private val noticeId: String,
    private val isSend: Int,
    private val content: String,
    private val labelId: String,
    private val images: String
) {
    suspend operator fun invoke(): IResource<Empty> {
        // The repository only forwards the request to the API service
        viewModel.articleRepository
        // The map keys are the snake_case field names the request body carries. The values go in
        // exactly as passed to the constructor, and the IResource result is returned unchanged.
        return ApiClient.apiService.saveDoctorNotice(
            convertJsonRequestBody(
                "notice_id" to noticeId,
                "is_send" to isSend,
                "content" to content,
                "label_id" to labelId,
                "images" to images
            )
        )
    }
}
