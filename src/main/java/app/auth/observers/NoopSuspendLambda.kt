/*
 * A suspending extension on CoroutineScope that does nothing and returns at once.
 */
package app.auth.observers

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.noopSuspend() {

}
