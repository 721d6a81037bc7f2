/*
 * A nullable list of questions plus an ext_url string.
 */
package com.calriria.doctor.data

data class Question(
        val list: List<QuestionBean>?,
        val ext_url: String
) {
    val extUrl: String get() = ext_url
}
