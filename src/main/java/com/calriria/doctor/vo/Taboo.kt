/*
 * Room entity row for a taboo that can also be passed between Android components as a Parcelable.
 * Room ignores taboo_id and isSelected, so those two values exist only in memory and in parcels.
 * writeToParcel and createFromParcel use one fixed field order.
 */
package com.calriria.doctor.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Taboo(
    @PrimaryKey(autoGenerate = true) val id:Int =0,
    @Ignore val taboo_id: Int=0,
    val taboo_name:String="",
    var flag:Int=0,
    @Ignore
    var isSelected:Boolean = false
) :Parcelable{
    companion object CREATOR:Parcelable.Creator<Taboo>{
        override fun createFromParcel(source: Parcel): Taboo {
            // Reads fields in the order writeToParcel writes them: id, taboo_id, name, flag, then
            // the selection int, where any nonzero value counts as selected.
            val taboo = Taboo(
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt()!=0
            )
            return taboo
        }

        override fun newArray(size: Int): Array<Taboo?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(taboo_id)
        dest.writeString(taboo_name)
        dest.writeInt(flag)
        dest.writeInt((if (isSelected) 1 else  0))
    }
}
