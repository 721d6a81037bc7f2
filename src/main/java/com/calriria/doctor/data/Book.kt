/*
 * Describes one book by its catalogue fields plus an added flag. Equality and hashing rest on
 * book_id alone.
 */
package com.calriria.doctor.data

class Book {
    val book_id: String = ""
    val book_name: String = ""
    val author: String = ""
    val pic: String = ""
    val file_url: String = ""
    val category_name: String = ""

    var is_add: Int = 0
    val status:Int = 0
    /**
     * Sets is_add to 1. Repeated calls leave it at 1.
     */
    fun setIs_add() {
        is_add = 1
    }

    /**
     * Matches any Book with the same book_id, so two books that differ in name, status or is_add
     * are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this != null && other is Book && other.book_id == this.book_id) {
            return true
        }
        return false
    }

    override fun toString(): String {
        return "Book(book_id=$book_id, book_name=$book_name, author=$author, pic=$pic, file_url=$file_url, category_name=$category_name, is_add=$is_add, status=$status)"
    }

    /**
     * Hashes book_id only, to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return book_id.hashCode()
    }

}
