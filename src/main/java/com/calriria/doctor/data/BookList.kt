/*
 * Wraps a mutable Book list, comparing lists element by element. That comparison uses Book's
 * id-only equals.
 */
package com.calriria.doctor.data

class BookList {
    /**
     * Never null. It starts as an empty ArrayList, and filling it later alters the hash.
     */
    public val list: MutableList<Book> = ArrayList()
    override fun toString(): String {
        return "BookList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? BookList)?.let {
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
