/*
 * Wraps a mutable list of recommended banners, empty by default.
 */
package com.calriria.doctor.data

data class RecommendBannerList(
    var list: MutableList<RecommendBanner> = mutableListOf()
)
