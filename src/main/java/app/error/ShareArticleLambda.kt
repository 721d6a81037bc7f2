package app.error

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailViewModel
import on.h0_2

class ShareArticleLambda(private val viewModel: DoctorLibraryDetailViewModel, private val artId: Int, private val artShareId: Int) {
    /**
     * Shares the article with both IDs through the repository.
     */
    suspend operator fun invoke(scope: h0_2): IResource<Empty> = viewModel.repository.shareArticle(artId, artShareId)
}
