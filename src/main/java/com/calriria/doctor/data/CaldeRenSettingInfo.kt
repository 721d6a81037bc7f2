package com.calriria.doctor.data

/**
 * 免费问诊时间设置
 */
data class CaldeRenSettingInfo(
        var is_free: Int,
        var number: String?,
        var period: String?,
        var start_time: Long,
        var end_time_slot: Int,
        var is_free_consult_ing: Int,
        var end_time: Long,
        var free_consult_ing: FreeConsulting?
) {
    // Name the callers use for the field above.
    val isCaldeRenIng: Int get() = is_free_consult_ing
}
