/*
 * Pairs a nullable equity content text with a nullable conditions text, and compares instances
 * field by field.
 */
package com.calriria.doctor.data

class CancelDesc {
    /**
     * 权益内容
     */
    val equity_content: String? = null
    /**
     * 满足条件
     */
    val meet_conditions: String? = null
    override fun toString(): String {
        return "CancelDesc(equity_content=$equity_content, meet_conditions=$meet_conditions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? CancelDesc)?.let {
            if (equity_content != it.equity_content) return false
            if (meet_conditions != it.meet_conditions) return false
        }?: run {
            return false
        }
        return true
    }

    /**
     * A null field contributes 0, so with both null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = equity_content?.hashCode() ?: 0
        result = 31 * result + (meet_conditions?.hashCode() ?: 0)
        return result
    }

}
