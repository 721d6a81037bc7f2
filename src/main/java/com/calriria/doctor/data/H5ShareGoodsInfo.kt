/*
 * Holds an immutable pair of a recommendation id and a goods id; equality needs both to match. The
 * hash is recommend_id.hashCode()*31 + goods_id.hashCode(), so swapping the two values generally
 * gives a different hash.
 */
package com.calriria.doctor.data

class H5ShareGoodsInfo(val recommend_id: String, val goods_id: String) {

    override fun toString(): String {
        return "H5ShareGoodsInfo(recommend_id=$recommend_id, goods_id=$goods_id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is H5ShareGoodsInfo) return false

        if (recommend_id != other.recommend_id) return false
        if (goods_id != other.goods_id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recommend_id.hashCode()
        result = 31 * result + goods_id.hashCode()
        return result
    }
}
