/*
 * Holds a mutable list of doctor entries, each keeping an id, name, title, province, city and two
 * other text fields as strings.
 */
package com.calriria.doctor.data

/**
 * 专科医生列表
 */
data class EvnoVan(
        val list: MutableList<EvnoVanBean>
) {
    data class EvnoVanBean(
        val doctor_id: String,
        val doctor_name: String,
        val title: String,
        val province_name: String,
        val city_name: String,
        val be_good_at_name: String,
        val head_img: String
    )
}
