/*
 * Holds a check result with a status, a description URL, a day number and a list of day entries,
 * with camelCase properties forwarding to the snake_case fields. Equality, hashing and toString
 * are written by hand and use only the four constructor fields. DayNum entries compare by both
 * day_num and isCheck, so toggling isCheck changes an entry's equality and hash.
 */
package com.calriria.doctor.data

class DosAgeCheck(
    var status: Int,
    var desc_url: String,
    var day_num_list: List<DayNum>,
    var day_num: Int,
) {
    // Names the callers use for the fields above.
    var dayNum: Int
        get() = day_num
        set(value) {
            day_num = value
        }
    var dayNumList: List<DayNum>
        get() = day_num_list
        set(value) {
            day_num_list = value
        }
    var descUrl: String
        get() = desc_url
        set(value) {
            desc_url = value
        }


    class DayNum {
        /**
         * Every DayNum built by this constructor carries "0"; nothing in this class assigns
         * another value.
         */
        val day_num: String = "0"
        // Name the callers use for day_num.
        val dayNum: String get() = day_num
        var isCheck = false
        override fun toString(): String {
            return "DayNum(day_num=$day_num, isCheck=$isCheck)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DayNum) return false

            if (day_num != other.day_num) return false
            if (isCheck != other.isCheck) return false

            return true
        }

        /**
         * Folds isCheck in as 1 or 0, so two entries with the same day_num differ in hash by
         * exactly 1 when only one is checked.
         */
        override fun hashCode(): Int {
            var result = day_num.hashCode()
            result = 31 * result + if (isCheck) 1 else 0
            return result
        }

    }


    override fun toString(): String {
        return "DosAgeCheck(status=$status, desc_url=$desc_url, day_num_list=$day_num_list, day_num=$day_num)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DosAgeCheck) return false

        if (status != other.status) return false
        if (desc_url != other.desc_url) return false
        // List equality compares element by element through DayNum.equals, so both the order and
        // each isCheck flag matter.
        if (day_num_list != other.day_num_list) return false
        if (day_num != other.day_num) return false

        return true
    }

    /**
     * Starts from status itself and folds in each field with multiplier 31, in the same order
     * equals checks them.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + desc_url.hashCode()
        result = 31 * result + day_num_list.hashCode()
        result = 31 * result + day_num
        return result
    }
}
