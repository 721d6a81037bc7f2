/*
 * Every field defaults, so AgencyInfo() builds with an empty Info.
 */
package com.calriria.doctor.data

data class AgencyInfo(
    val info:Info = Info(),
) {
    data class Info(
        val org_name:String = "",
        val image:String = "",
        val content:String = "",
    )
}
