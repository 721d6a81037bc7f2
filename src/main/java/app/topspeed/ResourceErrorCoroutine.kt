package app.topspeed

import com.elrivia.code.net.exception.ResourceException
import coroutine.CoroutineScope

// Resource errors are ignored.
suspend fun CoroutineScope.resourceError(e: ResourceException) {
}
