/*
 * Stores a case's status, inquiry id and url as private nullable strings. No accessor here exposes
 * them; only toString shows them.
 */
package com.calriria.doctor.data

class CaseDetail {
    private val status:String? = null
    private val inquiryId:String? = null
    private val url:String? = null

    /**
     * Folds status, inquiryId and url in that order with multiplier 31, counting null as 0, so
     * swapping two values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (inquiryId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CaseDetail(status=$status, inquiryId=$inquiryId, url=$url)"
    }

    /**
     * Equal only when all three fields match, returning false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? CaseDetail)?.let {
            if (status != it.status) return false
            if (inquiryId != it.inquiryId) return false
            if (url != it.url) return false
        }?: run {
            return false
        }
        return true
    }

}
