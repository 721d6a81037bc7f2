/*
 * Suspend block that requests the doctor notice list from the shared API service and returns the
 * resulting resource unchanged to the caller that runs it.
 */
package app.home

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.NoticeMsgList
import com.calriria.doctor.ui.main.home.HomeViewModel
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

class FetchNoticesBlock(private val viewModel: HomeViewModel) :
    suspend (CoroutineScope) -> IResource<NoticeMsgList> {
    override suspend fun invoke(scope: CoroutineScope): IResource<NoticeMsgList> {
        val repository = viewModel.homeRepository
        // Throws NullPointerException, before any request is sent, when the view model's home
        // repository is null.
        Objects.requireNonNull(repository)
        return ApiClient.service.getDoctorNoticeMsgList()
    }
}
