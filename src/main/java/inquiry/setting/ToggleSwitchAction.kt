package inquiry.setting

import android.widget.Button
import com.calriria.doctor.databinding.ActivityInquirySettingBinding
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

class ToggleSwitchAction(
    private val activity: InquirySettingActivity,
    private val binding: ActivityInquirySettingBinding
) : (Button) -> Unit {
    override fun invoke(it: Button) {
        // the switch takes the new state once the server has it (EmptyObserver), not on the tap
        binding.toggleSwitch.toggle()
        activity.viewModel.run {
            launchOnlySuccess(
                SubmitInquirySheet(if (binding.toggleSwitch.isChecked) 2 else 1),
                PostEmptyResultFunction(this),
                ShowErrorToastBlock(this),
                isShowDialog = true,
                isShowToast = false
            )
        }
    }
}
