/*
 * On success, ignores the Empty payload and sets the view model's switchUpdateLiveData to true.
 */
package app.video.listener

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.video.VideoSettingViewModel

class SettingSuccessCallback(
    private val viewModel: VideoSettingViewModel
) : (Empty) -> Unit {

    override fun invoke(p1: Empty) {
        viewModel.switchUpdateLiveData.value = true
    }
}
