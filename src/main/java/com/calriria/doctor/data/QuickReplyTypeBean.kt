package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickReplyTypeBean(
    val type_id: Int,
    val type_name: String
) : Parcelable {
    // the names the screens read
    val typeId: Int get() = type_id
    val typeName: String get() = type_name

    // Must stay consistent with equals, which only compares type_id
    override fun hashCode(): Int {
        return type_id
    }

    /**
     * Two types with the same type_id are equal even when type_name differs.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is QuickReplyTypeBean) {
            type_id == other.type_id
        } else {
            false
        }
    }
}
