/*
 * Pairs an integer id with an action string, both set through the constructor, and compares
 * instances by value.
 */
package com.calriria.doctor.data

class ChatAction(val id:Int,val action:String) {

    override fun toString(): String {
        return "ChatAction(id=$id, action=$action)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? ChatAction)?.let {
            if (id != it.id) return false
            if (action != it.action) return false
        }?: run {
            return false
        }
        return true
    }

    /**
     * Starts from the id itself, so id 2 gives 62 plus the action's hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + action.hashCode()
        return result
    }

}
