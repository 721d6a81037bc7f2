/*
 * Holds a timestamped text draft that can travel in a Parcel, written as time then content and
 * read back in that same order. A null content string read from a parcel becomes empty. Equality
 * and hashing use both fields.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

class Draft(val time: Long, val content: String) : Parcelable {
    /**
     * Reads must mirror writeToParcel: the long first, then the string, or the fields come back
     * misaligned.
     */
    constructor(source: Parcel):this(source.readLong(), source.readString().orEmpty())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Draft> = object : Parcelable.Creator<Draft> {
            override fun createFromParcel(source: Parcel): Draft? {
                return Draft(source)
            }

            override fun newArray(size: Int): Array<Draft?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "Draft(time=$time, content=$content)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here fixes the read order the Parcel constructor relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeString(content)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Draft) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (content != other.content) {
            return false
        }
        return true
    }

    /**
     * Combines the time hash with the content hash using multiplier 31, matching the two fields
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
