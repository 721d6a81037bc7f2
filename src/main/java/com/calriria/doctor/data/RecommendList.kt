/*
 * Holds one page of recommendation records: a list of Recommend entries plus paging counts. Only
 * list and total can be read from outside, because the three page fields are private.
 */
package com.calriria.doctor.data

data class RecommendList(
    val list: List<Recommend> = ArrayList(),
    private val currentPage: Int = 0,
    private val pageNumber: Int = 0,
    private val totalPage: Int = 0,
    val total: Int = 0
) {

    /**
     * Every field has a default, so a Recommend can be built with no arguments; status starts at 1
     * and both times start at 0.
     */
    data class Recommend(
        val address: String = "",
        private val order_id: String = "",
        val patient_name: String = "",
        val phy_name: String = "",
        val price: String = "",
        val pro_name: String = "",
        val recommend_time: Long = 0,
        private val recommender_name: String = "",
        val register_time: Long = 0,
        val status: Int = 1,
        val user_name: String = ""
    )
}
