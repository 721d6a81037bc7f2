/*
 * Holds a single pic string, and its equality and hash depend on that string alone, which must be
 * assigned first.
 */
package com.calriria.doctor.data

class PosterImg {
    lateinit var pic: String
    override fun toString(): String {
        return "PosterImg(pic=$pic)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PosterImg) return false

        if (pic != other.pic) return false

        return true
    }

    override fun hashCode(): Int {
        return pic.hashCode()
    }
}
