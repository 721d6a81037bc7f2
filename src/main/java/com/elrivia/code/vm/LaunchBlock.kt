/*
 * Runs block on Dispatchers.IO, then, back on the caller's context, can reveal the view model's
 * content.
 */
package com.elrivia.code.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 IO 线程中运行 block, isShowContent 为 true 时完成后切换到内容区域. */
internal suspend fun CoroutineScope.launchBlock(
  isShowContent: Boolean,
  viewModel: AbsViewModel,
  block: suspend CoroutineScope.() -> Unit?
) {
  withContext(context = Dispatchers.IO) { block.invoke(this) }
  // This is skipped if block throws, and the block's return value is discarded.
  if (isShowContent) viewModel.showContent()
}
