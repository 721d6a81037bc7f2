/*
 * Error callback for the share request that takes the scope and the ResourceException and does
 * nothing with them.
 */
package app.article3

import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope
class ShareArticleErrorAction : suspend (CoroutineScope, ResourceException) -> Unit {

    // a failed share record is ignored
    override suspend fun invoke(scope: CoroutineScope, exception: ResourceException) {
    }
}
