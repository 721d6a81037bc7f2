/*
 * Describes one chat group: a group id, a consultation id, two consult type integers and a history
 * flag. All five fields take part in equals and hashCode.
 */
package com.calriria.doctor.data

class ChatGroup {
    val group_id:String? = null
    val consult_id:String? = null

    /**
     * Private, unlike consult_types below, yet both still count in equality and hashing.
     */
    private val consult_type:Int = 0

    val consult_types = 0

    /**
     * 	是否是历史群组
     * 	his_group 0：当前群组 1:历史群
     */
    private val his_group = 0

    /**
     * The integer fields are folded in directly, so with both ids null and every integer 0 the
     * hash is 0.
     */
    override fun hashCode(): Int {
        var result = group_id?.hashCode() ?: 0
        result = 31 * result + (consult_id?.hashCode() ?: 0)
        result = 31 * result + consult_type
        result = 31 * result + consult_types
        result = 31 * result + his_group
        return result
    }

    override fun toString(): String {
        return "ChatGroup(group_id=$group_id, consult_id=$consult_id, consult_type=$consult_type, consult_types=$consult_types, his_group=$his_group)"
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? ChatGroup)?.let {
            if (group_id != it.group_id) return false
            if (consult_id != it.consult_id) return false
            if (consult_type != it.consult_type) return false
            if (consult_types != it.consult_types) return false
            if (his_group != it.his_group) return false
        }?: run {
            return false
        }
        return true
    }



}
