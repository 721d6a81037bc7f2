/*
 * Suspend callable that ignores its scope and returns the repository's shareArticle result for the
 * stored article id and share id.
 */
package app.error

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailViewModel
import kotlinx.coroutines.CoroutineScope
class ShareArticleLambda(private val viewModel: DoctorLibraryDetailViewModel, private val artId: Int, private val artShareId: Int) {
    suspend operator fun invoke(scope: CoroutineScope): IResource<Empty> = viewModel.repository.shareArticle(artId, artShareId)
}
