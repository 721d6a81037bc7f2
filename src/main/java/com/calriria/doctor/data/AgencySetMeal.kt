/*
 * Pairs a list of SetMeal entries with an Info record, and each type has hand-written value
 * equality. SetMeal writes its Image list into a Parcel as a count followed by each Image's
 * fields. Its Creator reads the count back and rebuilds each Image through Image.CREATOR, so the
 * writer and the reader must keep the same field order.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

class AgencySetMeal {
    /**
     * Writable only inside this class. Reading it, or calling toString, equals or hashCode, before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var list: List<SetMeal>
        private set
    lateinit var info: Info
        private set

    override fun toString(): String {
        return "AgencySetMeal(list=$list, info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgencySetMeal) return false

        if (list != other.list) return false
        if (info != other.info) return false

        return true
    }

    /**
     * Combines list and info with the usual 31 multiplier, so objects that equals treats as equal
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + info.hashCode()
        return result
    }


    /**
     * Every constructor argument has a default, so SetMeal() yields an empty image list and empty
     * strings.
     */
    class SetMeal(
        val doctor_desc: List<Image> = ArrayList(),
        val price: String = "",
        val pro_id: String = "",
        val pro_name: String = "",
        val reward_price: String = ""
    ) : Parcelable {

        override fun hashCode(): Int {
            var result = doctor_desc.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + pro_id.hashCode()
            result = 31 * result + pro_name.hashCode()
            result = 31 * result + reward_price.hashCode()
            return result
        }

        override fun toString(): String {
            return "SetMeal(doctor_desc=$doctor_desc, price=$price, pro_id=$pro_id, pro_name=$pro_name, reward_price=$reward_price)"
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetMeal) return false

            if (doctor_desc != other.doctor_desc) return false
            if (price != other.price) return false
            if (pro_id != other.pro_id) return false
            if (pro_name != other.pro_name) return false
            if (reward_price != other.reward_price) return false

            return true
        }

        /**
         * Writes the image count first, then each Image inline, then the four strings.
         * createFromParcel reads in exactly this order, so reordering either side corrupts the
         * fields that follow.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(doctor_desc.size)
            doctor_desc.forEach {
                it.writeToParcel(out, flags)
            }
            out.writeString(price)
            out.writeString(pro_id)
            out.writeString(pro_name)
            out.writeString(reward_price)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SetMeal> = Creator()
        }

        class Creator : Parcelable.Creator<SetMeal> {
            /**
             * Kotlin evaluates the arguments left to right, so the image block runs before the
             * strings are read, matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = SetMeal(
                parcel.readInt().let {size->
                    val images = ArrayList<Image>(size)
                    (0 until size).forEach {
                        // Each iteration consumes one Image's width, height and url. A count of 0
                        // leaves the list empty.
                        images.add(Image.CREATOR.createFromParcel(parcel))
                    }
                    images
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SetMeal>(size)
        }

    }

    /**
     * Equality and hash include the private org_name, even though callers cannot read it.
     */
    class Info {
        private val org_name: String = ""
        val image: String = ""
        val org_id: String = ""

        override fun hashCode(): Int {
            var result = org_name.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + org_id.hashCode()
            return result
        }

        override fun toString(): String {
            return "Info(org_name=$org_name, image=$image, org_id=$org_id)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (org_name != other.org_name) return false
            if (image != other.image) return false
            if (org_id != other.org_id) return false

            return true
        }
    }

    class Image(
        val width: Int = 0,
        val height: Int = 0,
        val image_url: String = ""
    ) : Parcelable {

        override fun toString(): String {
            return "Image(width=$width, height=$height, image_url=$image_url)"
        }

        override fun describeContents(): Int = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            if (width != other.width) return false
            if (height != other.height) return false
            if (image_url != other.image_url) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: width 2, height 3 and an empty url give 2*31+3 = 65, then 65*31+0 = 2015.
            var result = width
            result = 31 * result + height
            result = 31 * result + image_url.hashCode()
            return result
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(width)
            out.writeInt(height)
            out.writeString(image_url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = Creator()
        }

        class Creator : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // Reads width, height and url in the order writeToParcel wrote them.
                return Image(parcel.readInt(),parcel.readInt(),parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
