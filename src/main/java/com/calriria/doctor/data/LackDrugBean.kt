/*
 * Pairs a drug id with a stock flag; both fields are private, default to 0 and false, and take
 * part in equality.
 */
package com.calriria.doctor.data

class LackDrugBean {
    private var drugId=0//ID号
    private var isEnough=false//是否有库存

    override fun toString(): String {
        return "LackDrugBean(drugId=$drugId, isEnough=$isEnough)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LackDrugBean) return false

        if (drugId != other.drugId) return false
        if (isEnough != other.isEnough) return false

        return true
    }

    /**
     * The flag is folded in as 1 or 0, so drugId 5 with stock gives 5*31+1 = 156.
     */
    override fun hashCode(): Int {
        var result = drugId
        val isEnough = isEnough
        result = 31 * result + if (isEnough) 1 else 0
        return result
    }
}
