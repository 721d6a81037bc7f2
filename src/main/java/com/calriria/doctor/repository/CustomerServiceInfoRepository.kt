/*
 * Holds one lazily built, synchronized instance; callers read instance.value, because instance is
 * the Lazy itself.
 */
package com.calriria.doctor.repository

import com.elrivia.code.vm.AbsRepository

class CustomerServiceInfoRepository private constructor() : AbsRepository() {
    companion object {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CustomerServiceInfoRepository()
        }
    }

}
