package quavenia

import com.elrivia.code.net.exception.ResourceException

/**
 * This does nothing, so a failed fetch gives no feedback from here.
 */
suspend fun onResourceError(error: ResourceException) {
    // Errors are ignored here.
}
