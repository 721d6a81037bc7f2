/*
 * Holds one question item and makes it Parcelable by hand: writeToParcel writes title, content,
 * desc and item_type in that order, and Creator must read them back in exactly that order or
 * values land in the wrong fields.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionBean(
        var title: String,
        var content: String,
        var desc: String,
        val item_type: Int
) : Parcelable {
    // the names the screens read
    val itemType: Int get() = item_type

    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(content)
        writeString(desc)
        writeInt(item_type)
    }

    class Creator : Parcelable.Creator<QuestionBean> {
        override fun createFromParcel(source: Parcel): QuestionBean {
            return QuestionBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuestionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionBean> = Creator()
    }
}
