package app.inquiry3

import on.h0_2

/**
 * The empty body returns at once without suspending.
 */
suspend fun h0_2.noOpCoroutine() {
}
