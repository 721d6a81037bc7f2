/*
 * Invoked with no arguments when a state view's retry view is clicked.
 */
package com.elrivia.code.pageState

interface OnRetryListener {
    fun onRetry()
}
