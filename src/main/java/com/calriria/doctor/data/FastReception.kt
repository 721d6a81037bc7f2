/*
 * Wraps one nested Info record whose five mutable fields are all non-null.
 */
package com.calriria.doctor.data

data class FastReception(var info: Info) {
    data class Info(
        var type: Int,
        var group_id: String,
        var consult_id: String,
        var con_username: String,
        var consult_types: Int
    )
}
