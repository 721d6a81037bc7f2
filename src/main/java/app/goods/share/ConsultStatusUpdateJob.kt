/*
 * Submits a recommendation with status 1 and, on success, clears loading and sets goBack.
 */
package app.goods.share

import com.calriria.doctor.ui.goods.GoodsDetailsViewModel
import kotlinx.coroutines.flow.update

suspend fun GoodsDetailsViewModel.consultStatusUpdateJob(
    id: Int,
    consultId: String
) {
    try {
        repository.submitRecommendation(id, consultId, 1)
        state.update {
            it.copy(isLoading = false, goBack = true)
        }
    } catch (e: Exception) {
        // Any failure only clears loading and leaves goBack as it was.
        state.update {
            it.copy(isLoading = false)
        }
    }

}
