/*
 * Carries an ordered list of usage-frequency entries, each pairing a frequency text with a count.
 * Lists are compared element by element through Item.equals.
 */
package com.calriria.doctor.data

class GetPmDosageList {
    lateinit var list: List<Item>

    override fun toString(): String {
        return "GetPmDosageList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPmDosageList) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    /**
     * times defaults to 0, while frequency_of_use is lateinit and must be set before equals,
     * hashCode or toString run.
     */
    class Item {
        lateinit var frequency_of_use: String
        var times = 0

        override fun toString(): String {
            return "Item(frequency_of_use=$frequency_of_use, times=$times)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (frequency_of_use != other.frequency_of_use) return false
            if (times != other.times) return false

            return true
        }

        /**
         * For a frequency_of_use of "a" (String hash 97) and times 2, the result is 97*31+2 =
         * 3009.
         */
        override fun hashCode(): Int {
            var result = frequency_of_use.hashCode()
            result = 31 * result + times
            return result
        }
    }
}
