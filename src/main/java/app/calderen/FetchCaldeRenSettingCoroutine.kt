package app.calderen

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.CaldeRenSetting
import com.calriria.doctor.repository.HomeRepository

/**
 * Suspends until the request completes and returns its IResource result unchanged.
 */
suspend fun fetchCaldeRenSettingCoroutine(): IResource<CaldeRenSetting> {
    // Obtains the repository instance; its request is issued directly on the API service.
    HomeRepository.instance
    return ApiClient.advisoryService.getCaldeRenSetting()
}
