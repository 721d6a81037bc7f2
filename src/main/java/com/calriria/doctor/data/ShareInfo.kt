/*
 * Carries mini-program share settings as five non-null strings and makes them Parcelable by hand,
 * so they can be put in a Bundle or Intent and rebuilt from it.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 小程序分享
 */
data class ShareInfo(
    val desc: String,
    val miniprogramType: String,
    val path: String,
    val title: String,
    val user_name: String
) : Parcelable {
    // Name the callers use for the field above.
    val userName: String get() = user_name

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in this same order,
     * so changing one side without the other puts values into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(desc)
            writeString(miniprogramType)
            writeString(path)
            writeString(title)
            writeString(user_name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareInfo> {
            override fun createFromParcel(parcel: Parcel): ShareInfo {
                return with(parcel) {
                    // Each !! throws NullPointerException if that read returns null.
                    ShareInfo(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<ShareInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
