/*
 * Suspend (scope, exception) error handler with an empty body, so failures cause no reaction.
 */
package newbie.task

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

class IgnoreResourceErrorAction : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        // 忽略错误
    }
}
