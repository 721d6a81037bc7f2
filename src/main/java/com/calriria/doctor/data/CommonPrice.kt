/*
 * A price entry whose equality and hash depend only on its id, ignoring price.
 */
package com.calriria.doctor.data

data class CommonPrice(
    var id: Int,
    var price: String
){
    override fun equals(other: Any?): Boolean {
        return other is CommonPrice && other.id == id
    }

    override fun hashCode(): Int {
        return id
    }
}
