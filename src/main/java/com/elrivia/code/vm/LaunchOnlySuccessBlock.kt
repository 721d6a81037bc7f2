/*
 * Runs the block on Dispatchers.IO through withContext and returns its result; the scope argument
 * goes unused, since withContext supplies its own.
 */
package com.elrivia.code.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchOnlySuccessBlock(private val block: suspend CoroutineScope.() -> Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withContext(context = Dispatchers.IO, block = LaunchOnlySuccessDataBlock(block))
    }
}
