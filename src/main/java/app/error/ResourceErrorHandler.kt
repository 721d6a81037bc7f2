package app.error

import com.elrivia.code.net.exception.ResourceException
import on.h0_2

// Resource errors are ignored here.
suspend fun app.error.ResourceErrorHandler(exception: ResourceException) {
}
