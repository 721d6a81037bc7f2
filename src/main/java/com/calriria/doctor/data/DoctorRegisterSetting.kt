package com.calriria.doctor.data

/**
 * register_mode is private, so outside code sees it only through toString and copy, yet it still
 * counts in equals and hashCode.
 */
data class DoctorRegisterSetting(
    private var register_mode: Int,
    var start_time: String,
    var end_time: String,
    var num: Int,
    var open_day: Int,
    var open_day_time: String,
    var close_day:Int,
    var close_day_time:String,
    var loop: Int,
    var price: String,
    var period: List<Period>,
    var register_time: String,
    var time_show: Int,
    var set_desc: String,
) {
    data class Period(
        var start_time: String,
        var end_time: String,
        var num:Int = 0,
    )
}
