/*
 * Each Item pairs two generic names; the list defaults to empty.
 */
package com.calriria.doctor.data

/**
 * 校验重复用药，返回结果
 */
data class CheckSimilarityDrugBean(val list: List<Item> = emptyList()) {

    data class Item(
        val generic_name_one: String = "",
        val generic_name_two: String = ""
    )

}
