/*
 * Wraps scheduling-register entries with a flag that only markLoadError can set.
 */
package com.calriria.doctor.data

data class SchedulingRegisterList(
    val list: List<SchedulingRegister>
) {
    var loadError: Boolean = false
        private set

    fun markLoadError() {
        loadError = true
    }
}
