/*
 * Pairs a value with a nullable id and a selection flag, comparing and hashing on all three.
 */
package com.calriria.doctor.data

class Selected<T>(
    val data: T
) {
    @Suppress("MemberVisibilityCanBePrivate")
    var id: Int? = 0

    var isSelected: Boolean = false
        private set


    override fun toString(): String {
        return "Selected(id=$id, isSelected=$isSelected, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selected<*>) return false
        if (id != other.id) return false
        if (isSelected != other.isSelected) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Folds id, flag and data with multiplier 31, counting null as 0, so objects that equals
     * matches hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
