/*
 * Hides the model's loading state, then runs the optional completion hook; the out-projected model
 * accepts an AbsViewModel of any binding type.
 */
package com.elrivia.code.vm

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope

class Launch2CompleteAction(
    private val model: AbsViewModel<out ViewDataBinding>,
    private val onComplete: (suspend (CoroutineScope) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.hideLoading()
        onComplete?.invoke(scope)
    }
}
