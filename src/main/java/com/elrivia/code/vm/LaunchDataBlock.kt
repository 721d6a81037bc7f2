/*
 * Adapts a suspend block with a CoroutineScope receiver into a function taking the scope,
 * returning the block's result.
 */
package com.elrivia.code.vm

import kotlinx.coroutines.CoroutineScope

class LaunchDataBlock(private val block: suspend CoroutineScope.() -> Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block(scope)
    }
}
