/*
 * Serializable scheduling entry; isFirstTag defaults to false when not given.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class Scheduling(
    val isFirstTag: Boolean = false,
    val scheduling_time: Long,
    val scheduling_type: String
) : Serializable {

}
