/*
 * Wraps a list of EMMessage objects so it can be passed through a Parcel. writeToParcel stores the
 * element count followed by each message, and CREATOR reads them back in the same order.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable
import com.hyphenate.chat.EMMessage

/**
 * 病情消息
 */
data class ListEMMessageBean(var list: MutableList<EMMessage> = arrayListOf()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size = list.size
        // The count is written first so createFromParcel knows how many messages to read back; the
        // two methods must keep this order in step.
        parcel.writeInt(size)
        for (i in 0 until size) {
            parcel.writeParcelable(list[i],flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListEMMessageBean> {
        override fun createFromParcel(parcel: Parcel): ListEMMessageBean {
            val size = parcel.readInt()
            val list = ArrayList<EMMessage?>(size)
            for (i in 0 until size){
                // Reads each message with this class's loader.
                list.add(parcel.readParcelable(ListEMMessageBean::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return ListEMMessageBean(list as MutableList<EMMessage>)
        }

        override fun newArray(size: Int): Array<ListEMMessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
