/*
 * Parcelable quick reply entry; replyId only returns reply_id under a camel-case name.
 */
package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickReplyBean(
    val reply_id: Int,
    val content: String,
    val delete: Int
) : Parcelable {
    // the names the screens read
    val replyId: Int get() = reply_id
}
