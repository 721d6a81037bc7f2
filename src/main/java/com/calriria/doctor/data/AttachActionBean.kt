/*
 * Pairs a numeric id with an action label; the defaults are 1 and 删除.
 */
package com.calriria.doctor.data

data class AttachActionBean(
    val id:Int=1,
    val action:String="删除"
)
