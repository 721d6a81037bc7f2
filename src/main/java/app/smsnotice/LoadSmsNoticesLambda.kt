/*
 * Suspends while the doctor-setting endpoint is requested and returns its IResource wrapping the
 * SmsNoticeList.
 */
package app.smsnotice

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.SmsNoticeList
import com.calriria.doctor.repository.HomeRepository

// 加载短信通知设置列表
suspend fun loadSmsNotices(): IResource<SmsNoticeList> {
    HomeRepository.getInstance()
    return ApiClient.apiService.getDoctorSetting()
}
