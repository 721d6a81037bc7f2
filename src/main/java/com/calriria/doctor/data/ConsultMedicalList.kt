package com.calriria.doctor.data

data class ConsultMedicalList(private val list: List<ConsultMedical>) {
    // Returns the 1-based page of up to 20 items, or an empty list past the end
    fun paginate(page: Int): List<ConsultMedical> {
        val pageSize = 20
        // Page must be 1 or more. For page 2 with 25 items, start is 20 and end is 40, clamped to
        // 25.
        val start = pageSize * (page - 1)
        if (start >= list.size) return listOf()
        val end = pageSize * page
        return list.subList(start, if (end > list.size) list.size else end)
    }
}
