/*
 * Holds one shared prescription's doctor, QR code, location, drug and price fields, all mutable;
 * each camelCase property reads and writes its snake_case field, so either name changes the same
 * value.
 */
package com.calriria.doctor.data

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
) {
    // Names the callers use for the fields above.
    var buyDesc: String
        get() = buy_desc
        set(value) {
            // The setter writes straight into the constructor field, so a change made through
            // buyDesc shows up in buy_desc and in equals, hashCode and copy.
            buy_desc = value
        }
    var categoryPoster: String
        get() = category_poster
        set(value) {
            category_poster = value
        }
    var drugTypeName: String
        get() = drug_type_name
        set(value) {
            drug_type_name = value
        }
    var drugTypePid: Int
        get() = drug_type_pid
        set(value) {
            drug_type_pid = value
        }
    var isShowPrice: Int
        get() = is_show_price
        set(value) {
            // is_show_price is a plain Int, and nothing here limits it to any set of values.
            is_show_price = value
        }
    var preAgrId: String
        get() = pre_agr_id
        set(value) {
            pre_agr_id = value
        }
    var totalNum: String
        get() = total_num
        set(value) {
            total_num = value
        }
}
