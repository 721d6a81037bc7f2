/*
 * Logs the ResourceException at debug level, runs the optional caller hook, then forwards the
 * error to loginError; the out-projected model accepts any binding type.
 */
package com.elrivia.code.vm

import androidx.databinding.ViewDataBinding
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope
import log.Logger2

class Launch2ErrorAction(
    private val onError: (suspend (CoroutineScope, ResourceException) -> Unit)?,
    private val model: AbsViewModel<out ViewDataBinding>
) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        Logger2.d(e.message, e)
        onError?.invoke(scope, e)
        // Reached only if the hook returns normally.
        model.loginError(e)
    }
}
