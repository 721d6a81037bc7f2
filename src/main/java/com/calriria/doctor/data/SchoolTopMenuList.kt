/*
 * Wraps the list of SchoolTopMenu entries as one data object.
 */
package com.calriria.doctor.data

data class SchoolTopMenuList(
    val list: List<SchoolTopMenu>
)
