package app.error

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope
// Resource errors are ignored here.
suspend fun ResourceErrorHandler(exception: ResourceException) {
}
