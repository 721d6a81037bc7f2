/*
 * Success callback that sets the view model's loadingState to true, whatever the Empty result.
 */
package app.error

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailViewModel

// 删除我的文章
class MarkSuccessLambda(val viewModel: DoctorLibraryDetailViewModel) : ((Empty) -> Unit) {
    override fun invoke(t: Empty) { viewModel.loadingState.value = true }
}
