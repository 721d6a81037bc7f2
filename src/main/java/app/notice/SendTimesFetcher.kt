package app.notice

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.SendTimes
import com.calriria.doctor.ui.home.notice.edit.EditNoticeViewModel

class SendTimesFetcher(
    private val viewModel: EditNoticeViewModel
) {
    suspend operator fun invoke(): IResource<SendTimes> {
        // The repository only forwards the request to the API service
        viewModel.commonRepository
        // Returns the raw resource. The caller handles success and failure.
        return ApiClient.apiService.getSendDoctorNoticeTimes()
    }
}
