/*
 * Sends a notice key and its status to setDoctorSetting as a request body with the fields
 * notice_key and status, and returns the Empty-typed resource.
 */
package app.smsnotice

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.HomeRepository

suspend fun updateNoticeStatus(noticeKey: String, status: Int): IResource<Empty> {
    HomeRepository.getInstance()
    return ApiClient.apiService.setDoctorSetting(
        convertJsonRequestBody("notice_key" to noticeKey, "status" to status)
    )
}
