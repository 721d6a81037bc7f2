/*
 * Wraps the list of ReserveTime slots and adds no behaviour.
 */
package com.calriria.doctor.data

data class ReserveTimeList(
    val list: List<ReserveTime>
) {

}
