package com.calriria.doctor.push

import t1.a.a.c.b

object PushCountResetter : () -> Unit {

    override fun invoke() {
        // 将推送消息的未读数量清零
        b.V("push_count", "0")

    }
}
