/*
 * Carries a disease id and name as a Parcelable, writing both strings to the parcel and reading
 * them back in the same order.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

data class Diagnosis(
    val disease_id: String,
    val disease_name: String
) : Parcelable {

    /**
     * Reads the two strings in the order they were written; a null string throws on the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(disease_id)
        parcel.writeString(disease_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Diagnosis> {
        override fun createFromParcel(parcel: Parcel): Diagnosis {
            return Diagnosis(parcel)
        }

        override fun newArray(size: Int): Array<Diagnosis?> {
            return arrayOfNulls(size)
        }
    }
}
