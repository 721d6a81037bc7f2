@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
// SuspendLambda and throwOnFailure are internal to the standard library, hence the file-level suppression.
// The coroutine body does nothing and finishes on its first step.
class NoopSuspendLambda(completion: Continuation<NoopSuspendLambda>) :
    SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * Only label 0 is valid. Any other label means resume came before invoke and throws. A failed
     * result is rethrown before Unit is returned.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val unit = kotlin.Unit
                return unit
            }
            else -> {
                val value = "call to 'resume' before 'invoke' with coroutine"
                throw IllegalStateException(value.toString())
            }
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NoopSuspendLambda(completion as Continuation<NoopSuspendLambda>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each call builds a fresh instance through create, so every run starts at label 0. It
        // then finishes in a single step.
        return (create(scope, completion) as NoopSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
    }
}
