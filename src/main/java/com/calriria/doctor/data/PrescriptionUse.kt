package com.calriria.doctor.data

data class PrescriptionUse(
    val list: List<UseBean>
) {
    /**
     * One entry pairing use_name with its integer use_id.
     */
    data class UseBean(
        val use_name: String,
        val use_id: Int
    )
}
