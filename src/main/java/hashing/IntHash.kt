package hashing

/**
 * The hash of an int, as Integer.hashCode gives it (the value itself).
 */
object IntHash {
    @JvmStatic
    fun of(value: Int): Int = value.hashCode()
}
