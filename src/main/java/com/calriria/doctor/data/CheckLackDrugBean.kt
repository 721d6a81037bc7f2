/*
 * Holds two Drug.DrugBean lists, lack_list and all_list, each empty by default.
 */
package com.calriria.doctor.data

data class CheckLackDrugBean(
    val lack_list:List<Drug.DrugBean> = emptyList(),
    val all_list: List<Drug.DrugBean> = emptyList()
)
