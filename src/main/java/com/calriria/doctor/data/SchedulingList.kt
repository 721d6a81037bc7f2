/*
 * Wraps a read-only list of Scheduling entries, without added behaviour.
 */
package com.calriria.doctor.data

data class SchedulingList(val list: List<Scheduling>) {

}
