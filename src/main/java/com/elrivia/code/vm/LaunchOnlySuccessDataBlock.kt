/*
 * Wraps a receiver-style suspend block as a scope-taking function, calling it with the scope
 * withContext passes in.
 */
package com.elrivia.code.vm

import kotlinx.coroutines.CoroutineScope

class LaunchOnlySuccessDataBlock(private val block: suspend CoroutineScope.() -> Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block(scope)
    }
}
