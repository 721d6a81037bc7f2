/*
 * Models a set of patient articles: an integer new_num alongside the list, where each Article
 * carries its text, URLs, timestamps and display flags. The camelCase getters only read the var
 * fields, so reassigning a field changes what its getter returns.
 */
package com.calriria.doctor.data

data class PatientArticle(
    var new_num: Int,
    var list: List<Article>
) {
    // Name the callers use for the field above.
    val newNum: Int get() = new_num

    data class Article(
        var art_id: String,
        var summary: String,
        var content: String,
        var title: String,
        var create_time: Long,
        var update_time: Long,
        var art_url: String,
        var art_from: Int,
        var is_show: Int,
        var share_url: String,
        var read_num_str: String
    ) {
        // Names the callers use for the fields above.
        val artId: String get() = art_id
        /**
         * Both times are raw Long values, with no unit conversion here.
         */
        val createTime: Long get() = create_time
        val updateTime: Long get() = update_time
        val artUrl: String get() = art_url
        val artFrom: Int get() = art_from
        val isShow: Int get() = is_show
        val shareUrl: String get() = share_url
        val readNumStr: String get() = read_num_str
    }
}
