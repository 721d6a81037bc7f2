/*
 * Holds an article's title, author, pic, info_url and update_time, all mutable.
 */
package com.calriria.doctor.data

data class FamousArticle(
    var title: String,
    var author: String,
    var pic: String,
    var info_url: String,
    var update_time: Long
)
