package app.coroutines

import kotlinx.coroutines.CoroutineScope
// The coroutine body does nothing and finishes on its first step.
class NoopSuspendLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
