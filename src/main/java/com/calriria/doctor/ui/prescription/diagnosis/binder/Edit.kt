/*
 * Carries an item's id, name and done flag as a Parcelable, with CREATOR reading fields in
 * writeToParcel's order.
 */
package com.calriria.doctor.ui.prescription.diagnosis.binder

import android.os.Parcel
import android.os.Parcelable

data class Edit(
    var id: String = "0",
    var name: String = "",
    var done: Boolean = false
) : Parcelable {

    /**
     * Write order must match createFromParcel: id, name, then done as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // On read, any nonzero int becomes true.
        out.writeInt(if (done) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Edit> {
        override fun createFromParcel(parcel: Parcel): Edit {
            return Edit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Edit?> {
            return arrayOfNulls(size)
        }
    }
}
