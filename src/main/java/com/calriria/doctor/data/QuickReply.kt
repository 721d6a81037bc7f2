/*
 * Wraps a mutable list of quick reply entries, empty by default.
 */
package com.calriria.doctor.data

data class QuickReply(
    var list: MutableList<QuickReplyBean> = mutableListOf()
)
