/*
 * Requests one page of notices for the given page index and returns the server's result wrapped in
 * IResource.
 */
package notice

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.home.notice.NoticeViewModel

suspend fun fetchNoticePage(model: NoticeViewModel, pageIndex: Int): IResource<NoticeList> {
    // makes sure the lazy repository is created
    model.repository.value
    // The page size is fixed at 20 items per request.
    return ApiClient.service.getDoctorNoticeList(convertJsonRequestBody("page" to pageIndex, "pageNumber" to 20))
}
