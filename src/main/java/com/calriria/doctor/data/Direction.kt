/*
 * Groups specialties under departments as a two-level list. Each DirectionBean carries an id, a
 * name and a mutable selection flag, and passes between components as a Parcelable. Beans compare
 * and hash by id alone, so sets and lookups treat beans with the same id as one, whatever their
 * name or selection.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

data class Direction(val list: List<DepartmentBean>) {
    data class DepartmentBean(
        private val department_id: Int,
        val department_name: String,
        val list: List<DirectionBean>
    ) {
        data class DirectionBean(
            val be_good_at_id: Int,
            val be_good_at_name: String,
            var isSelected: Boolean
        ) : Parcelable {
            // Read under these names by the specialty screens.
            val beGoodAtId: Int get() = be_good_at_id
            val beGoodAtName: String get() = be_good_at_name
            // isSelected already owns the JVM names setSelected/isSelected.
            var selected: Boolean
                @JvmName("getSelectedFlag") get() = isSelected
                @JvmName("setSelectedFlag") set(value) { isSelected = value }

            /**
             * Reads id, name, then flag in the order writeToParcel writes them; any nonzero int
             * becomes true.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            ) {

            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(be_good_at_id)
                parcel.writeString(be_good_at_name)
                // The flag is stored as an int, 1 for true and 0 for false.
                parcel.writeInt(if (isSelected) 1 else 0)

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<DirectionBean> {
                override fun createFromParcel(parcel: Parcel): DirectionBean {
                    return DirectionBean(parcel)
                }

                override fun newArray(size: Int): Array<DirectionBean?> {
                    return arrayOfNulls(size)
                }
            }

            // Two beans are equal when their ids match, regardless of name or selection
            override fun equals(other: Any?): Boolean {
                if (other is DirectionBean) {
                    return other.be_good_at_id == be_good_at_id
                }
                return false
            }

            /**
             * Hashing by id alone stays consistent with the id-only equals. Because isSelected is
             * left out, toggling it never moves a bean within a hash set.
             */
            override fun hashCode(): Int {
                return be_good_at_id
            }
        }
    }
}
