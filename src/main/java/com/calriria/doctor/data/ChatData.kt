/*
 * Groups a chat user info object and a chat group, both private and nullable. Comparing and
 * hashing are passed on to their own equals and hashCode.
 */
package com.calriria.doctor.data

class ChatData {
    private val chatUserInfo:ChatUserInfo? = null
    private val chatGroup:ChatGroup? = null

    override fun toString(): String {
        return "ChatData(chatUserInfo=$chatUserInfo, chatGroup=$chatGroup)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? ChatData)?.let {
            if (chatUserInfo != it.chatUserInfo) return false
            if (chatGroup != it.chatGroup) return false
        }?: run {
            return false
        }
        return true
    }

    /**
     * A null part adds 0, so an instance with neither part set hashes to 0.
     */
    override fun hashCode(): Int {
        var result = chatUserInfo?.hashCode() ?: 0
        result = 31 * result + (chatGroup?.hashCode() ?: 0)
        return result
    }

}
