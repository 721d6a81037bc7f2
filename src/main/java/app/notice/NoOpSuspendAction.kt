/*
 * Provides a suspend action that does nothing when invoked, for callers that need one.
 */
package app.notice

class NoOpSuspendAction {
    suspend operator fun invoke() {
    }
}
