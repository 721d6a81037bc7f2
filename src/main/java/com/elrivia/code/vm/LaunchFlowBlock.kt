package com.elrivia.code.vm

import kotlinx.coroutines.flow.FlowCollector

class LaunchFlowBlock(private val block: suspend () -> Any?) : suspend (FlowCollector<Any?>) -> Unit {

    // Emits the block's result into the flow
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits exactly one value, possibly null; nothing if the block throws.
        val data = block()
        collector.emit(data)
    }
}
