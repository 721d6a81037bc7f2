/*
 * Function object that resets the stored unread push count to the string "0", which readers parse
 * with toInt.
 */
package com.calriria.doctor.push

import com.blankj.utilcode.util.SPStaticUtils

object PushCountResetter : () -> Unit {

    override fun invoke() {
        // 将推送消息的未读数量清零
        SPStaticUtils.put("push_count", "0")

    }
}
