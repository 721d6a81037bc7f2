/*
 * Carries optional page content with a title, summary and one StrongInfo link.
 */
package com.calriria.doctor.data

data class WebContent(
    val info: Info? = null
) {
    data class Info(
        val content: String,
        val title: String,
        val summary: String,
        val strong_info: StrongInfo
    )

    /**
     * Both fields default to empty strings when absent.
     */
    data class StrongInfo(
        val strong_title: String = "",
        val strong_url: String = ""
    )
}
