package com.calriria.doctor.data

data class Decoct(
    val list: java.util.ArrayList<DecoctBean>
) {
    data class DecoctBean(
        val decocting_name: String = "无"
    ) {
    // Names the callers use for the fields above.
    val decoctingName: String get() = decocting_name
}
}
