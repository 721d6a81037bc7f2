package com.calriria.doctor.data

/**
 * Wraps a single Info object, and every Info field is a String.
 */
data class Share(
    var info: Info
) {
    data class Info(
        var doctor_id: String,
        var doctor_name: String,
        var head_img: String,
        var qr_code: String,
        var title: String,
        var hospital: String,
        var department_name: String,
        var be_good_at_name: String,
        var reward_desc_url: String
    )
}
