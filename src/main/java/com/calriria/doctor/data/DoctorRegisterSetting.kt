/*
 * Holds a doctor's registration settings as a data class whose constructor fields use snake_case
 * names, with camelCase properties on top that read and write those same fields. The camelCase
 * properties have no storage of their own, so a write through either name is seen through the
 * other.
 */
package com.calriria.doctor.data

/**
 * Generated equals, hashCode, copy and toString cover only these constructor fields; register_mode
 * is private and has no camelCase alias.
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
    var period: MutableList<Period>,
    var register_time: String,
    var time_show: Int,
    var set_desc: String,
) {
    // the names the screens read
    var closeDay: Int
        get() = close_day
        set(value) { close_day = value }
    var closeDayTime: String
        get() = close_day_time
        set(value) { close_day_time = value }
    var endTime: String
        get() = end_time
        set(value) { end_time = value }
    var openDay: Int
        get() = open_day
        set(value) { open_day = value }
    var openDayTime: String
        get() = open_day_time
        set(value) { open_day_time = value }
    var registerTime: String
        get() = register_time
        set(value) { register_time = value }
    var startTime: String
        get() = start_time
        set(value) { start_time = value }
    var timeShow: Int
        get() = time_show
        set(value) { time_show = value }

    /**
     * A period built from only its two times gets num 0; its startTime and endTime forward to the
     * snake_case fields.
     */
    data class Period(
        var start_time: String,
        var end_time: String,
        var num:Int = 0,
    ) {
        // the names the screens read
        var endTime: String
            get() = end_time
            set(value) { end_time = value }
        var startTime: String
            get() = start_time
            set(value) { start_time = value }
    }
}
