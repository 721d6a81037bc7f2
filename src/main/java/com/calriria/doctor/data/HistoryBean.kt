package com.calriria.doctor.data

class HistoryBean(val name: String, val isSystem: Boolean, var isSelected: Boolean) {


    override fun hashCode(): Int {
        var result = name.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + if (isSystem) 1231 else 1237
        result = 31 * result + if (!isSelected) 1237 else 1231
        return name.hashCode()
    }

    override fun toString(): String {
        return "HistoryBean(name=$name, isSystem=$isSystem, isSelected=$isSelected)"
    }

    // Two beans are treated as equal when their names match
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val h = other as HistoryBean
        return h.name == this.name
    }
}
