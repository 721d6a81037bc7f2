/*
 * A titled nullable article list; every Bean field defaults to 0 or empty.
 */
package com.calriria.doctor.data

data class QuestionList(
        val title: String,
        val list: List<Bean>?
) {
    data class Bean(
            val art_id: Int = 0,
            val title: String = "",
            val summary: String = ""
    )
}
