/*
 * Carries a mutable list of PrescriptionReq together with a mutable list of SuggestExtraData. Each
 * default argument builds a fresh empty list for every instance, and equality and hash cover both
 * lists in order.
 */
package com.calriria.doctor.data

class PrescriptionReqList(val info: MutableList<PrescriptionReq> = mutableListOf(),val extraInfo:MutableList<SuggestExtraData> = mutableListOf()) {
    // Name the callers use for the requests.
    val list: MutableList<PrescriptionReq> get() = info

    override fun toString(): String {
        return "PrescriptionReqList(info=$info, extraInfo=$extraInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionReqList) return false

        if (info != other.info) return false
        if (extraInfo != other.extraInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = info.hashCode()
        result = 31 * result + extraInfo.hashCode()
        return result
    }
}
