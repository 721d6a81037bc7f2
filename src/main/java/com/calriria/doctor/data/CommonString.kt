/*
 * A text entry compared and hashed by id alone, so differing content is ignored.
 */
package com.calriria.doctor.data

data class CommonString(
    var id: Int,
    var content: String,
){
    override fun equals(other: Any?): Boolean {
        return other is CommonString && other.id == id
    }

    override fun hashCode(): Int {
        return id
    }
}
