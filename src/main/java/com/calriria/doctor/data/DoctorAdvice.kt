/*
 * Carries one advice entry, an id and its text, and makes it Parcelable by writing and reading the
 * two strings in the same order.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

data class DoctorAdvice(
    val doctor_advice_id: String,
    val content: String
) : Parcelable {
    // Names the callers use for the fields above.
    val doctorAdviceId: String get() = doctor_advice_id


    /**
     * The write order here must match the read order in createFromParcel, which is id first, then
     * content.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctor_advice_id)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it becomes the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DoctorAdvice> {
        override fun createFromParcel(parcel: Parcel): DoctorAdvice {
            // Each !! throws if the parcel yields a null string.
            return DoctorAdvice(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DoctorAdvice?> {
            return arrayOfNulls(size)
        }
    }
}
