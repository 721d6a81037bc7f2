package com.calriria.doctor.data

/**
 * list may be null, so callers must handle its absence.
 */
data class Question(
        val list: List<QuestionBean>?,
        val ext_url: String
) {
    // the names the screens read
    val extUrl: String get() = ext_url
}
