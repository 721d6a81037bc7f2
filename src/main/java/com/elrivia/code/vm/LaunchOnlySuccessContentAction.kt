/*
 * Success handler: optionally switches the model to its content state, then hands the value to the
 * optional onSuccess callback.
 */
package com.elrivia.code.vm

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope

class LaunchOnlySuccessContentAction<T : ViewDataBinding>(
    private val isShowContent: Boolean,
    private val model: AbsViewModel<T>,
    private val onSuccess: ((Any?) -> Unit)?
) : suspend (CoroutineScope, Any?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, value: Any?) {
        // With isShowContent false, showContent is skipped and only the callback sees the value.
        if (isShowContent) {
            model.showContent()
        }
        onSuccess?.invoke(value)
    }
}
