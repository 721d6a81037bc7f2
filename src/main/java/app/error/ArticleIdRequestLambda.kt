/*
 * Suspend callable that ignores its scope and returns the repository's deleteArticle result for
 * the stored article id.
 */
package app.error

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailViewModel
import kotlinx.coroutines.CoroutineScope
class ArticleIdRequestLambda(private val viewModel: DoctorLibraryDetailViewModel, private val articleId: String) {
    suspend operator fun invoke(scope: CoroutineScope): IResource<Empty> = viewModel.repository.deleteArticle(articleId)
}
