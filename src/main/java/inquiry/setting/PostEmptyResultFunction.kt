/*
 * Callback that puts the given Empty into the view model's emptyLiveData using setValue, which
 * must run on the main thread.
 */
package inquiry.setting

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.inquiry.setting.InquirySettingViewModel

class PostEmptyResultFunction(private val viewModel: InquirySettingViewModel): (Empty) -> Unit {
    override fun invoke(it: Empty) {
        return kotlin.run {
            return@run viewModel.emptyLiveData.setValue(it)
        }
    }
}
