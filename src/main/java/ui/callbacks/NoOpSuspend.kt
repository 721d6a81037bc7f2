package ui.callbacks

import kotlinx.coroutines.CoroutineScope as h0_2

class NoOpSuspend : suspend (h0_2) -> Unit {
    /**
     * Empty body: calling it changes nothing, whatever p1 holds.
     */
    override suspend fun invoke(p1: h0_2) {}
}
