/*
 * Saves the age-entry mode to the disk cache under the key CACHE_AGE_SELECT_METHOD.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.blankj.utilcode.util.CacheDiskStaticUtils
internal class CacheAgeSelectMethodAction(
    private val isInput: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Stores the text "true" when isInput is set, and an empty string otherwise.
        CacheDiskStaticUtils.put("CACHE_AGE_SELECT_METHOD", if (isInput) "true" else "")
    }
}
