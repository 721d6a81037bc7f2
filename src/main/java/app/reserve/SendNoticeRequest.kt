/*
 * Builds a JSON body with register_id and notice_type and sends it to the doctor notice endpoint.
 */
package app.reserve

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.reserve.ReserveConsultViewModel

// 调用"发送通知"接口（提醒填写/推送患者/提醒进入诊室），返回 Empty 结果。
// 参数解释：registerId 挂号ID；noticeType 通知类型（1提醒填写/2推送患者/3提醒进入诊室）
internal class SendNoticeRequest(
    private val model: ReserveConsultViewModel,
    private val registerId: String,
    private val noticeType: Int,
) {

    suspend fun run(): IResource<Empty> {
        val body = convertJsonRequestBody(
            "register_id" to registerId,
            "notice_type" to noticeType
        )
        // The raw IResource is returned without checkSuccess, so the caller must check for success
        // or failure.
        return ApiClient.service.doctorRegisterNotice(body)
    }
}
