/*
 * Holds a doctor's video consultation settings and register schedule, and exposes camelCase
 * getters over the snake_case fields. Whether the settings can be changed is derived entirely from
 * register_setting through canRegister, which modifiable forwards to.
 */
package com.calriria.doctor.data

data class VideoSettingInfo(
    val video_consult: Int,
    val video_consult_price: String,
    val video_consult_desc: String,
    val video_consult_proportion: String,
    val video_charge_guidance: String,
    val is_register_consult: Int,
    val register_mode: Int,
    val register_setting: List<RegisterSetting>,
    val explain: List<Explain>,
    val register_time: Int
) {
    // the names the screens read
    val isRegisterConsult: Int get() = is_register_consult
    val registerMode: Int get() = register_mode
    val registerSetting: List<RegisterSetting> get() = register_setting
    val registerTime: Int get() = register_time
    val videoChargeGuidance: String get() = video_charge_guidance
    val videoConsult: Int get() = video_consult
    val videoConsultDesc: String get() = video_consult_desc
    val videoConsultPrice: String get() = video_consult_price
    val videoConsultProportion: String get() = video_consult_proportion

    /** The consultation length may change only while no day is set up with live appointments. */
    val modifiable: Boolean get() = canRegister()

    /**
     * One entry of the schedule; canRegister reads only its status, expire and set fields.
     */
    data class RegisterSetting(
        val date_time: String,
        val day_of_week: String,
        val start_time: String,
        val end_time: String,
        val num: Int,
        val status: Int,
        val set: Int,
        val expire: Int
    ) {
        // the names the screens read
        val dateTime: String get() = date_time
        val dayOfWeek: String get() = day_of_week
        val endTime: String get() = end_time
        val startTime: String get() = start_time
    }

    data class Explain(
        val title: String,
        val content: String
    )

    /**
     * 任一排班 status 为 1、expire 为 2 且 set 为 1 时返回 false，否则返回 true
     */
    fun canRegister(): Boolean {
        /**
         * The scan stops at the first match, so order does not change the result; an empty
         * register_setting gives true.
         */
        for (setting in this.register_setting) {
            // All three must match together: status 1, expire 2, set 1 returns false, while status
            // 1, expire 2, set 0 passes, and so modifiable is false only when such an entry
            // exists.
            if (setting.status == 1 && setting.expire == 2 && setting.set == 1) {
                return false
            }
        }
        return true
    }

}
