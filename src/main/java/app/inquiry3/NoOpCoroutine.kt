/*
 * Suspending CoroutineScope extension that does nothing and returns immediately.
 */
package app.inquiry3

import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.noOpCoroutine() {
}
