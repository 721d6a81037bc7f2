/*
 * Holds Power entries alongside GroupPower entries that link permissions to group names.
 */
package com.calriria.doctor.data

data class MyPower(
        val list: List<Power>,
        //权限对应组名
        val new_list: List<GroupPower>
)
