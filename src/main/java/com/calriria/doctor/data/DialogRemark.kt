/*
 * Serializable pair of an optional uuid and a record time; a null uuid means idle.
 */
package com.calriria.doctor.data

import java.io.Serializable

class DialogRemark(val uuid: String?, val recordTime: Long) : Serializable {
    val isIdle get() = uuid == null

    companion object {
        const val Tag = "DialogRemark"
    }
}
