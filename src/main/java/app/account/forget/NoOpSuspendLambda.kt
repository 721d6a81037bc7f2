/*
 * Suspending callable whose invocation does nothing and returns at once.
 */
package app.account.forget

class NoOpSuspendLambda {
    suspend operator fun invoke() {
    }
}
