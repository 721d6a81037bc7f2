/*
 * Error callback: logs the ResourceException at debug level, runs the optional caller hook, then
 * hands the error to the model's loginError.
 */
package com.elrivia.code.vm

import androidx.databinding.ViewDataBinding
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope
import log.Logger2

class Launch1ErrorAction<T : ViewDataBinding>(private val onError: (suspend (CoroutineScope, ResourceException) -> Unit)?, private val model: AbsViewModel<T>) : suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        Logger2.d(e.message, e)
        onError?.invoke(scope, e)
        // Runs after the hook, so a hook that throws skips this call.
        model.loginError(e)
    }
}
