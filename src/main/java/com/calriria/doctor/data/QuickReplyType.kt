/*
 * Wraps a mutable list of quick reply categories, empty by default.
 */
package com.calriria.doctor.data

data class QuickReplyType(
    var list: MutableList<QuickReplyTypeBean> = mutableListOf()
)
