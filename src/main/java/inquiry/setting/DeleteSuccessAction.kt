/*
 * After a delete succeeds, writes the list position given at construction into the view model's
 * countLiveData.
 */
package inquiry.setting

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.inquiry.setting.InquirySettingViewModel

class DeleteSuccessAction(
    private val model: InquirySettingViewModel,
    private val position: Int
) : (Empty) -> Unit {
    override fun invoke(p1: Empty) {
        model.countLiveData.value = position
    }
}
