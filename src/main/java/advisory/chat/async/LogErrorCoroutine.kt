/*
 * Writes a failed request's message and its exception to Logger2 at INFO level.
 */
package advisory.chat.async

import com.elrivia.code.net.exception.ResourceException
import log.Logger2
import log.LogLevel

fun LogErrorCoroutine(it: ResourceException) {
    Logger2.logger.write(LogLevel.INFO, it.message, it)
}
