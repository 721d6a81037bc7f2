/*
 * Suspending function object that does nothing and returns at once, for places that require a
 * suspending callback.
 */
package app.direction

class NoOpSuspendLambda {

    suspend operator fun invoke() {
        return
    }
}
