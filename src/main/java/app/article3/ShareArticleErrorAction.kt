package app.article3

import com.elrivia.code.net.exception.ResourceException
import on.h0_2

/**
 * Unlike ArticleErrorToastAction, this shows the user no message at all.
 */
class ShareArticleErrorAction : suspend h0_2.(ResourceException) -> Unit {

    // a failed share record is ignored
    override suspend fun invoke(scope: h0_2, exception: ResourceException) {
    }
}
