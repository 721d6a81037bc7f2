package com.calriria.doctor.repository

import com.elrivia.code.vm.AbsRepository

/**
 * 助理与权限（请求由调用方直接经 ApiClient 发出）
 */
class AssistantsRepository private constructor() : AbsRepository() {
    companion object {
        @get:JvmName("instance")
        val instance: AssistantsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AssistantsRepository()
        }

        fun getInstance(): AssistantsRepository = instance
    }
}
