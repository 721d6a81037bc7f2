/*
 * Holds a list of Bean entries and three counts, with each Bean able to be written to and rebuilt
 * from an Android Parcel. Bean keeps several constructor values private and exposes them, along
 * with some public ones, through camel-case getters. writeToParcel and CREATOR.createFromParcel
 * must walk the 21 fields in the same order and with the same types, since a Parcel carries no
 * field names. Equality and hashing on both classes cover every field, including the mutable desc,
 * messageTime and unreadMessageCount.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

class Advisory {

    /**
     * Read-only views of the private counts; count_all has no such getter and appears only in
     * toString, equals and hashCode.
     */
    val countPre: Int
        get() = count_pre

    val countUnpre: Int
        get() = count_unpre

    /**
     * Returns the same reference as the public list property, null included.
     */
    val advisoryList: List<Bean>?
        get() = list

    override fun toString() =
        "Advisory(list=$list, count_all=$count_all, count_unpre=$count_unpre, count_pre=$count_pre)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Advisory) return false
        if (list != other.list) return false
        if (count_all != other.count_all) return false
        if (count_unpre != other.count_unpre) return false
        if (count_pre != other.count_pre) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0. Mixing example: with a list hash of 1 and counts 5, 2 and 3,
        // the result is ((1*31+5)*31+2)*31+3 = 34661.
        var result = list?.hashCode() ?: 0
        result = 31 * result + count_all
        result = 31 * result + count_unpre
        result = 31 * result + count_pre
        return result
    }

    /**
     * A public var, so callers can replace the whole list; advisoryList then returns the new
     * reference.
     */
    var list: List<Bean>? = null

    /**
     * The counts default to 0 and have no setter, and this class never assigns them.
     */
    private var count_all: Int = 0

    private var count_unpre: Int = 0
    private var count_pre: Int = 0

    /**
     * Strings declared non-null here must also be non-null in any Parcel that is read back,
     * because createFromParcel asserts them with !!.
     */
    class Bean(
        val consult_id: String,
        val group_id: String,
        val age: String,
        private val agree_time: Long,
        val over_time: Long,
        var desc: String?,
        private val is_prescription: Int,
        private val is_pay: Int,
        val real_name: String,
        val sex: Int,
        val status: Int,
        private val surplus_agree_time: Long,
        private val people_type: Int,
        val request_assist: Int,
        private val consultation_type: Int,
        private val department_name: String?,
        private val department_id: String,
        val consult_types: Int,
        val consult_type_str: String?,
        var messageTime: Long,
        var unreadMessageCount: Int,
    ) : Parcelable {

        /**
         * These getters only rename fields; for is_prescription, is_pay and surplus_agree_time,
         * which are private, they are the only way to read the values.
         */
        val isPrescription: Int
            get() = is_prescription

        val isPay: Int
            get() = is_pay

        val surplusAgreeTime: Long
            get() = surplus_agree_time

        /**
         * The list rows read these under camel-case names too.
         */
        val consultId: String
            get() = consult_id

        val groupId: String
            get() = group_id

        val consultTypes: Int
            get() = consult_types

        val consultTypeStr: String?
            get() = consult_type_str

        val realName: String
            get() = real_name

        val requestAssist: Int
            get() = request_assist

        val overTime: Long
            get() = over_time

        override fun toString(): String {
            return "Bean(consult_id=$consult_id, group_id=$group_id, age=$age, agree_time=$agree_time, over_time=$over_time, desc=$desc, is_prescription=$is_prescription, is_pay=$is_pay, real_name=$real_name, sex=$sex, status=$status, surplus_agree_time=$surplus_agree_time, people_type=$people_type, request_assist=$request_assist, consultation_type=$consultation_type, department_name=$department_name, department_id=$department_id, consult_types=$consult_types, consult_type_str=$consult_type_str, messageTime=$messageTime, unreadMessageCount=$unreadMessageCount)"
        }

        /**
         * Compares all 21 fields, including the vars desc, messageTime and unreadMessageCount, so
         * two Beans with the same consult_id stop being equal once one copy's unreadMessageCount
         * changes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bean) return false
            if (consult_id != other.consult_id) return false
            if (group_id != other.group_id) return false
            if (age != other.age) return false
            if (agree_time != other.agree_time) return false
            if (over_time != other.over_time) return false
            if (desc != other.desc) return false
            if (is_prescription != other.is_prescription) return false
            if (is_pay != other.is_pay) return false
            if (real_name != other.real_name) return false
            if (sex != other.sex) return false
            if (status != other.status) return false
            if (surplus_agree_time != other.surplus_agree_time) return false
            if (people_type != other.people_type) return false
            if (request_assist != other.request_assist) return false
            if (consultation_type != other.consultation_type) return false
            if (department_name != other.department_name) return false
            if (department_id != other.department_id) return false
            if (consult_types != other.consult_types) return false
            if (consult_type_str != other.consult_type_str) return false
            if (messageTime != other.messageTime) return false
            if (unreadMessageCount != other.unreadMessageCount) return false
            return true
        }

        override fun hashCode(): Int {
            // Non-null strings hash directly, while the three nullable ones use 0 for null; Long
            // fields go through Long.hashCode and Int fields are added raw. Changing desc,
            // messageTime or unreadMessageCount changes the result, so a Bean must not be changed
            // while it is a key in a hashed collection.
            var result = consult_id.hashCode()
            result = 31 * result + group_id.hashCode()
            result = 31 * result + age.hashCode()
            result = 31 * result + agree_time.hashCode()
            result = 31 * result + over_time.hashCode()
            result = 31 * result + (desc?.hashCode() ?: 0)
            result = 31 * result + is_prescription
            result = 31 * result + is_pay
            result = 31 * result + real_name.hashCode()
            result = 31 * result + sex
            result = 31 * result + status
            result = 31 * result + surplus_agree_time.hashCode()
            result = 31 * result + people_type
            result = 31 * result + request_assist
            result = 31 * result + consultation_type
            result = 31 * result + (department_name?.hashCode() ?: 0)
            result = 31 * result + department_id.hashCode()
            result = 31 * result + consult_types
            result = 31 * result + (consult_type_str?.hashCode() ?: 0)
            result = 31 * result + messageTime.hashCode()
            result = 31 * result + unreadMessageCount
            return result
        }

        /**
         * Returns 0 because writeToParcel puts no file descriptors into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes in constructor order and ignores flags. Nullable strings are written as they are,
         * so a null desc comes back as null, while the five non-null strings always come back
         * non-null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(consult_id)
            out.writeString(group_id)
            out.writeString(age)
            out.writeLong(agree_time)
            out.writeLong(over_time)
            out.writeString(desc)
            out.writeInt(is_prescription)
            out.writeInt(is_pay)
            out.writeString(real_name)
            out.writeInt(sex)
            out.writeInt(status)
            out.writeLong(surplus_agree_time)
            out.writeInt(people_type)
            out.writeInt(request_assist)
            out.writeInt(consultation_type)
            out.writeString(department_name)
            out.writeString(department_id)
            out.writeInt(consult_types)
            out.writeString(consult_type_str)
            out.writeLong(messageTime)
            out.writeInt(unreadMessageCount)
        }

        /**
         * Naming the companion CREATOR places it in a static field of that name on Bean, which is
         * where a Parcelable class must provide its creator.
         */
        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                // Each read takes the next value in sequence, so this list must stay aligned with
                // writeToParcel; reading an Int where a Long was written would shift every later
                // field.
                val consult_id = parcel.readString()
                val group_id = parcel.readString()
                val age = parcel.readString()
                val agree_time = parcel.readLong()
                val over_time = parcel.readLong()
                val desc = parcel.readString()
                val is_prescription = parcel.readInt()
                val is_pay = parcel.readInt()
                val real_name = parcel.readString()
                val sex = parcel.readInt()
                val status = parcel.readInt()
                val surplus_agree_time = parcel.readLong()
                val people_type = parcel.readInt()
                val request_assist = parcel.readInt()
                val consultation_type = parcel.readInt()
                val department_name = parcel.readString()
                val department_id = parcel.readString()
                val consult_types = parcel.readInt()
                val consult_type_str = parcel.readString()
                val messageTime = parcel.readLong()
                val unreadMessageCount = parcel.readInt()
                // The !! asserts throw NullPointerException if the Parcel holds null for
                // consult_id, group_id, age, real_name or department_id; a Parcel filled by
                // writeToParcel never does, since those fields are non-null.
                return Bean(
                    consult_id!!,
                    group_id!!,
                    age!!,
                    agree_time,
                    over_time,
                    desc,
                    is_prescription,
                    is_pay,
                    real_name!!,
                    sex,
                    status,
                    surplus_agree_time,
                    people_type,
                    request_assist,
                    consultation_type,
                    department_name,
                    department_id!!,
                    consult_types,
                    consult_type_str,
                    messageTime,
                    unreadMessageCount,
                )
            }

            /**
             * Returns an array of the requested length with every slot null, so a size of 3 gives
             * three null slots.
             */
            override fun newArray(size: Int): Array<out Bean?> {
                return arrayOfNulls(size)
            }
        }


    }
}
