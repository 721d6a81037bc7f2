/*
 * Wraps a list of departments, each an integer id and name.
 */
package com.calriria.doctor.data

data class Department(val list: List<DepartmentBean>) {
    data class DepartmentBean(
        val department_id: Int,
        val department_name: String
    )
}
