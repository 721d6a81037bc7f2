/*
 * Completion callback that hides the model's loading state first, then runs the optional caller
 * hook, so loading ends even without one.
 */
package com.elrivia.code.vm

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope

class Launch1CompleteAction<T : ViewDataBinding>(private val model: AbsViewModel<T>, private val onComplete: (suspend (CoroutineScope) -> Unit)?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.hideLoading()
        onComplete?.invoke(scope)
    }
}
