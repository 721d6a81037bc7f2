/*
 * Wraps the list of Reserve records with no added behaviour.
 */
package com.calriria.doctor.data

data class ReserveList(
    val list: List<Reserve>
) {

}
