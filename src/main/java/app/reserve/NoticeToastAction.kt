/*
 * Shows a toast once a notice is sent, choosing the message from the notice type; the Empty
 * argument is never read.
 */
package app.reserve

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.reserve.ReserveConsultViewModel

// 发送通知成功后根据通知类型弹出提示。
// 参数解释：noticeType 通知类型（1提醒填写/2推送患者/3提醒进入诊室）；it 发送成功后返回的 Empty
internal class NoticeToastAction(
    private val noticeType: Int,
    private val model: ReserveConsultViewModel,
) : Function1<Empty, Unit> {

    override fun invoke(it: Empty) {
        // Any type other than 1, 2 or 3 returns early, so no toast appears.
        val message = when (noticeType) {
            1 -> "已提醒患者填写"
            2 -> "已推送患者"
            3 -> "已提醒患者进入诊室"
            else -> return
        }
        model.showToast(message)
    }
}
