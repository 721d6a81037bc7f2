/*
 * Pairs an is_scheduling flag with a mutable, reassignable list of Scheduling entries.
 */
package com.calriria.doctor.data

data class SchedulingInfo(val is_scheduling: Int, var list: MutableList<Scheduling>) {

}
