package app.mealdetail

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

/**
 * Failures stay quiet here; the argument is the unused continuation slot of the original lambda.
 */
class RecommendInfoErrorHandler(private val continuation: Any?) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
    }
}
