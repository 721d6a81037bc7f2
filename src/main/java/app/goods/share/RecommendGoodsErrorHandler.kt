/*
 * Reports a failed resource request by showing the exception's message as a toast through the
 * recommend goods view model.
 */
package app.goods.share

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.goods.RecommendGoodsViewModel
import kotlinx.coroutines.CoroutineScope

class RecommendGoodsErrorHandler(
    private val viewModel: RecommendGoodsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
