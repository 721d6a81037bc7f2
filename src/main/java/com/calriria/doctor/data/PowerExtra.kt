/*
 * Stores a group index, a group size and an item index, and has no behaviour.
 */
package com.calriria.doctor.data

class PowerExtra(private val groupIndex:Int, val groupSize:Int,
                 val itemIndex:Int) {

}
