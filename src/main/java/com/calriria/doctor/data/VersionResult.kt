package com.calriria.doctor.data

/**
 * When absent, code and version_id default to -1 rather than 0, and nested objects default to
 * empty instances.
 */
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
        val version_id: Int = -1,// 版本ID
        val version: String = "",// 版本号
        val update_type: Int = 0,// 更新类型
        val update_desc: String = "",// 更新信息
        val app_url: String = ""
    )

    data class Notice(
        val notice_msg: String = ""
    )
}
