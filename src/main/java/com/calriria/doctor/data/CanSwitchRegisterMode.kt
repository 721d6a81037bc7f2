/*
 * Carries one integer flag saying whether the register mode may be switched, with value equality
 * on that flag.
 */
package com.calriria.doctor.data

class CanSwitchRegisterMode {
    /**
     * 是否可以切换
     * 1:可以
     */
    val can: Int = 0
    override fun toString(): String {
        return "CanSwitchRegisterMode(can=$can)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? CanSwitchRegisterMode)?.let {
            if(can != it.can) return false
        }?:run {
            return false
        }
        return true
    }

    /**
     * Uses the flag itself as the hash: can = 1 hashes to 1, and the default 0 hashes to 0.
     */
    override fun hashCode(): Int {
        return can
    }

}
