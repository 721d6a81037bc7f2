package com.calriria.doctor.data

import java.io.Serializable

/**
 * 患者群发列表
 */
data class NoticeList(
    val list: List<Notice>
) {
    /**
     * @param [content] : 通知内容
     * @param [send_num] : 已加入患者数
     * @param [notice_id] : 通知ID
     * @param [update_time] : 创建群发消息时间
     *  @param [label_id] : 标签ID
     *   @param  [label_list] :标签列表
     */
    data class Notice(
        val content: String,
        val send_num: Int,
        val notice_id: String,
        val update_time: Long,
        val label_id: String,
        val label_list: List<PatientTag.PatientTagBean>,
        val images:List<HistoryImg>

    ) : Serializable
}
