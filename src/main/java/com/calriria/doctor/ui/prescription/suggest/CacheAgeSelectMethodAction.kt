package com.calriria.doctor.ui.prescription.suggest

import com.blankj.utilcode.util.f_2

internal class CacheAgeSelectMethodAction(
    private val isInput: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Only input mode stores "true" under this key.
        f_2.h("CACHE_AGE_SELECT_METHOD", if (isInput) "true" else "")
    }
}
