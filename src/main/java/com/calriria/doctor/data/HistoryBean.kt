package com.calriria.doctor.data

class HistoryBean(val name: String, val isSystem: Boolean, var isSelected: Boolean) {


    override fun hashCode(): Int {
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
