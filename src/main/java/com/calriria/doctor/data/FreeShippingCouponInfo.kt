/*
 * Wraps an optional title and description pair with value semantics; the outer equality and hash
 * defer to the nested Info.
 */
package com.calriria.doctor.data

class FreeShippingCouponInfo {
    /**
     * This is a nullable val with no constructor parameter, so a plainly constructed instance
     * holds null. When it is null, equals matches another null info and hashCode yields 0.
     */
    val info: Info? = null


    override fun toString(): String {
        return "FreeShippingCouponInfo(info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeShippingCouponInfo) return false

        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        return info?.hashCode() ?: 0
    }

    /**
     * Both fields are lateinit, so equals, hashCode and toString throw until title and desc are
     * set.
     */
    class Info {
        lateinit var title:String
        lateinit var desc:String
        override fun toString(): String {
            return "Info(title=$title, desc=$desc)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (title != other.title) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }
}
