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
    ) {
    // Names the callers use for the fields above.
    val useId: Int get() = use_id
    val useName: String get() = use_name
}
}
