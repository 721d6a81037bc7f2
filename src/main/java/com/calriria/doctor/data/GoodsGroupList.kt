/*
 * Holds a list of named goods groups, each with its own list of Goods. A Goods item can be written
 * to an Android Parcel and rebuilt from one.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

data class GoodsGroupList(val list: List<GoodsGroup>) {
    data class GoodsGroup(val group_name: String, val goods_list: List<Goods>)
    data class Goods(
        val title: String,
        val content: String,
        val marketprice: String,
        val thumb: String,
        val info_url: String,
        val share_url: String,
    ) :Parcelable {
        /**
         * Reads the six strings in the same order writeToParcel writes them, so reordering either
         * side shifts values into the wrong fields. The !! throws if any string read back is null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(marketprice)
            parcel.writeString(thumb)
            parcel.writeString(info_url)
            parcel.writeString(share_url)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR because Parcelable looks up that field to rebuild Goods.
         */
        companion object CREATOR : Parcelable.Creator<Goods> {
            override fun createFromParcel(parcel: Parcel): Goods {
                return Goods(parcel)
            }

            override fun newArray(size: Int): Array<Goods?> {
                return arrayOfNulls(size)
            }
        }

    }
}
