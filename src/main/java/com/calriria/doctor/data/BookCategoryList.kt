/*
 * Wraps a mutable BookCategory list whose contents decide equality and the hash.
 */
package com.calriria.doctor.data

class BookCategoryList {
    /**
     * Never null. It starts as an empty ArrayList that callers fill in place, and changing its
     * contents changes this wrapper's hashCode.
     */
    public val list: MutableList<BookCategory> = ArrayList()
    override fun toString(): String {
        return "BookCategoryList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? BookCategoryList)?.let {
            if (list != it.list) {
                return false
            }
        }?:run {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

}
