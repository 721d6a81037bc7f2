package app.video.listener

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelViewModel

/**
 * A saved day setting tells the page through successLiveData; the Empty result is ignored.
 */
class SaveDaySettingSuccessAction(
    private val viewModel: VideoReceptionPeriodDayModelViewModel
) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        viewModel.successLiveData.value = true
    }
}
