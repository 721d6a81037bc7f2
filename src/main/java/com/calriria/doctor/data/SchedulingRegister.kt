/*
 * Holds one scheduling-register entry: a day type, its Register list, and who registered and when,
 * with camelCase getters.
 */
package com.calriria.doctor.data

data class SchedulingRegister(
    val day_type: Int,
    val list: List<Register>,
    val register_people: String,
    val register_time: Long
) {
    // the names the screens read
    val dayType: Int get() = day_type
    val registerPeople: String get() = register_people
    val registerTime: Long get() = register_time
}
