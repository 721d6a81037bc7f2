package doctor.setting.requests

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.HomeData
import com.calriria.doctor.repository.HomeRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the API resource without inspecting it. Success or error is left to whoever launches
 * this.
 */
class FetchHomeDataCoroutine : suspend (CoroutineScope) -> IResource<HomeData> {
    override suspend fun invoke(p1: CoroutineScope): IResource<HomeData> {
        // Fetches the shared repository, then requests the home data from the API service
        HomeRepository.instance
        return ApiClient.service.getIndexDataNew()
    }
}
