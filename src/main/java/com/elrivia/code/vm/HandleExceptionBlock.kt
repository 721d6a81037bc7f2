/*
 * Errors from the block are switched to Dispatchers.Main and passed, along with the error callback
 * and view model, to reportException. complete runs in the finally clause on both the success and
 * failure paths.
 */
package com.elrivia.code.vm

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 执行 block, 捕获到的异常在主线程中交给 error 处理, 最后总是执行 complete. */
internal suspend inline fun CoroutineScope.handleExceptionBlock(
  block: suspend CoroutineScope.() -> Unit,
  noinline error: suspend CoroutineScope.(ResourceException) -> Unit,
  complete: suspend CoroutineScope.() -> Unit,
  viewModel: AbsViewModel
) {
  try {
    block()
  } catch (e: Exception) {
    // Only Exception subclasses land here, and a CancellationException is one too; an Error skips
    // this branch but still triggers complete.
    withContext(context = Dispatchers.Main) { reportException(error, e, viewModel) }
  } finally {
    // If reportException itself throws, complete still runs before that exception propagates.
    complete.invoke(this@handleExceptionBlock)
  }
}
