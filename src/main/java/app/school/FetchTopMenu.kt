/*
 * Fetches the top menu list from the advisory service's college menu endpoint.
 */
package app.school

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.SchoolTopMenuList
import com.calriria.doctor.repository.SchoolRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 获取顶部菜单列表
 */
suspend fun CoroutineScope.FetchTopMenu(): IResource<SchoolTopMenuList> {
    val repository = SchoolRepository.getInstance()
    val apiService = ApiClient.Instance.AdvisoryService
    // The service's resource is returned as is, so the caller handles success or failure.
    return apiService.getCollegeMenuList()
}
