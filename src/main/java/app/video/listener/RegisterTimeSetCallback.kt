/*
 * On success, ignores the Empty result and sets timeRangeLiveData to the registerTime captured at
 * construction.
 */
package app.video.listener

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.video.VideoSettingViewModel

class RegisterTimeSetCallback(
    private val viewModel: VideoSettingViewModel,
    private val registerTime: Int
) : (Empty) -> Unit {

    override fun invoke(p1: Empty) {
        viewModel.timeRangeLiveData.value = registerTime
    }
}
