package com.calriria.doctor.data

/**
 * Only drug_type_pid and is_show_price are Int; prices and counts are Strings.
 */
data class SharePrescription(
    var doctor_name: String,
    var qrcode_str: String,
    var qrcode: String,
    var head_img: String,
    var title: String,
    var province_name: String,
    var city_name: String,
    var drug_price: String,
    var diagnosis: String,
    var pre_name: String,
    var drug_type_name: String,
    var total_num: String,
    var buy_desc: String,
    var drug_type_pid: Int,
    var pre_agr_id: String,
    var category_poster: String,
    var is_show_price: Int
)
