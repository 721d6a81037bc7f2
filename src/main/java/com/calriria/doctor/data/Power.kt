/*
 * Describes one feature entry keyed by its route, which is the only value the constructor takes.
 * Every other field is a val with a fixed default in this class, and the camelCase getters return
 * those fields unchanged.
 */
package com.calriria.doctor.data

class Power(route: String) {
    val route: String = route
    val title: String = ""
    val icon: String = ""
    val count: String = "0"
    val is_open: Int = -1
    val is_use: Int = 0
    val p_auth: Int = 0
    val data_key: String = ""
    val buried_point_code: String = ""

    // Names the callers use for the fields above.
    val isOpen: Int get() = is_open
    val isUse: Int get() = is_use
    val pAuth: Int get() = p_auth
    val dataKey: String get() = data_key
    val buriedPointCode: String get() = buried_point_code


    /**
     * Hashes only route, which matches equals.
     */
    override fun hashCode(): Int {
        return route.hashCode()
    }

    override fun toString(): String {
        return "Power(route=$route, title=$title, icon=$icon, count=$count, is_open=$is_open, is_use=$is_use, p_auth=$p_auth, data_key=$data_key, buried_point_code=$buried_point_code)"
    }

    /**
     * Two Power objects are equal whenever their routes match, even if title, count or any other
     * field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Power && other.route == route) {
            return true
        }
        return false
    }
}
