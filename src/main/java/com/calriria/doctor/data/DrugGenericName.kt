/*
 * Wraps one generic drug name as an immutable value: two instances are equal, and hash alike,
 * exactly when their names are equal strings.
 */
package com.calriria.doctor.data

class DrugGenericName(private val generic_name: String) {
    override fun toString(): String {
        return "DrugGenericName(generic_name=$generic_name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugGenericName) return false

        if (generic_name != other.generic_name) return false

        return true
    }

    override fun hashCode(): Int {
        return generic_name.hashCode()
    }
}
