package app.topspeed

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

// Resource errors are ignored.
suspend fun CoroutineScope.resourceError(e: ResourceException) {
}
