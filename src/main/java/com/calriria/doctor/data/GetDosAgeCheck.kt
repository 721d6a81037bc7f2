package com.calriria.doctor.data

data class GetDosAgeCheck(var list: MutableList<DayNum>) {
    /**
     * total_num is text defaulting to "0"; isCheck starts false, unselected.
     */
    data class DayNum(
        val total_num: String = "0",
        var isCheck: Boolean = false //这天是否被选中
    ) {
    // Names the callers use for the fields above.
    val totalNum: String get() = total_num
}
}
