package com.calriria.doctor.repository

import com.elrivia.code.vm.AbsRepository

/**
 * Holder for the assistant-account requests (powers, list, add, enable/disable, delete); the
 * calls themselves go through ApiClient.
 */
class AssistantsRepository private constructor() : AbsRepository() {

    companion object {
        @get:JvmName("instanceField")
        val instance: AssistantsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AssistantsRepository()
        }

        @JvmStatic
        fun getInstance(): AssistantsRepository = instance
    }
}
