/*
 * Runs block for a value of type T and passes it to success. Any Exception is converted with
 * convertException and handed to error on the main dispatcher, and complete runs last on every
 * path.
 */
package com.elrivia.code.vm

import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.utils.convertException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
internal suspend inline fun <T : Any> CoroutineScope.handleExceptionWithResult(
  crossinline success: suspend CoroutineScope.(T) -> Unit,
  block: suspend CoroutineScope.() -> T,
  complete: suspend CoroutineScope.() -> Unit,
  crossinline error: suspend CoroutineScope.(ResourceException) -> Unit
) {
  try {
    val data = block.invoke(this@handleExceptionWithResult)
    // An exception thrown by success is also caught here and routed to error, because it sits
    // inside the same try.
    success.invoke(this@handleExceptionWithResult, data)
  } catch (e: Exception) {
    // withContext returns to the caller's dispatcher once error finishes, so complete runs there.
    withContext(Dispatchers.Main) { error(e.convertException()) }
  } finally {
    complete.invoke(this@handleExceptionWithResult)
  }
}
