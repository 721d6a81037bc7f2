/*
 * Suspend callback taking a coroutine scope that does nothing and returns Unit.
 */
package ui.callbacks

import kotlinx.coroutines.CoroutineScope
class NoOpAltSuspend : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
