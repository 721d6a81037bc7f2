/*
 * Mutable request whose nullable sex, age and chiefComplaint are set after the empty constructor.
 */
package com.calriria.doctor.data

// 定义ChatRequestBean类
class ChatRequestBean {
    var sex: String? = null
    var age: String? = null
    var chiefComplaint: String? = null

    // 无参构造函数
    constructor()

    // 重写toString()方法
    override fun toString(): String {
        // Null fields appear as the text null.
        return "ChatRequestBean{" +
                ", sex=" + sex +
                ", age=" + age +
                ", chiefComplaint=" + chiefComplaint +
                '}'
    }
}
