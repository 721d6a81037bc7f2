package com.calriria.doctor.data

data class Decoct(
    val list: java.util.ArrayList<DecoctBean>
) {
    data class DecoctBean(
        val decocting_name: String = "无"
    )
}
