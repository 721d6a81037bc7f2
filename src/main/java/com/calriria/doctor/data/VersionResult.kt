/*
 * Models a version-check response: a code, a message and data carrying the latest Version and a
 * Notice text.
 */
package com.calriria.doctor.data

data class VersionResult(
    val code: Int = -1,
    private val message: String = "",
    val data: RawData = RawData()
) {
    data class RawData(
        val version: Version = Version(),
        private val is_show: Int = 0,
        val notice: Notice = Notice()
    )

    data class Version(
        @get:JvmName("getVersionId") val version_id: Int = -1,// 版本ID
        val version: String = "",// 版本号
        @get:JvmName("getUpdateType") val update_type: Int = 0,// 更新类型
        @get:JvmName("getUpdateDesc") val update_desc: String = "",// 更新信息
        @get:JvmName("getAppUrl") val app_url: String = ""
    )

    data class Notice(
        @get:JvmName("getNoticeMsg") val notice_msg: String = ""
    )
}
