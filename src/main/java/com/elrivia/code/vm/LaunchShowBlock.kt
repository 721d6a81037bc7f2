package com.elrivia.code.vm

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.Logger2

class LaunchShowBlock<T : ViewDataBinding>(
    private val isShowContent: Boolean,
    private val model: AbsViewModel<T>,
    private val success: (Any?) -> Unit,
    private val block: suspend CoroutineScope.() -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block runs on the IO dispatcher; its result is handled back in the caller's context
        val data = withContext(context = Dispatchers.IO, block = LaunchDataBlock(block))
        // Content is shown only after the block returns; if it throws, showContent and success are
        // skipped.
        if (isShowContent) {
            model.showContent()
        }
        Logger2.f("block ===> $data")
        // success gets the raw result, which may be null.
        success(data)
    }
}
