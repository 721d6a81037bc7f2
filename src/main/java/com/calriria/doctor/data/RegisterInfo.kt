/*
 * Carries an opening time and a closing time as a Parcelable, so the pair can be written to and
 * rebuilt from an Android Parcel.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

data class RegisterInfo(val open_time: Long, val close_time: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes open_time before close_time. createFromParcel reads the two longs back in that same
     * order, so the order on both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(open_time)
        out.writeLong(close_time)
    }

    public companion object  {

       @JvmField
        val CREATOR : Parcelable.Creator<RegisterInfo> = object : Parcelable.Creator<RegisterInfo> {
            override fun createFromParcel(parcel: Parcel): RegisterInfo {
                return RegisterInfo(parcel.readLong(),parcel.readLong())
            }

            override fun newArray(size: Int): Array<out RegisterInfo?> {
                return arrayOfNulls(size)
            }

        }


    }
}
