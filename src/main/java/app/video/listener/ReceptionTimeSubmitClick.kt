/*
 * Checks the time-model activity's setting on submit. If the checks pass, it sends the periods as
 * JSON, together with the setting, through the view model without a loading dialog. Only the first
 * failing check shows its toast, and nothing is sent in that case.
 */
package app.video.listener

import android.widget.TextView
import app.util.gson
import app.util4.ToastUtils2
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity

/** 提交预约模式时间段设置：校验开始/截止放号与时间段非空，调接口；非法时弹对应 Toast。 */
class ReceptionTimeSubmitClick(
    private val activity: VideoReceptionPeriodTimeModelActivity
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        val scheduleId = activity.dateTime
        // Without a dateTime, the click does nothing, not even a toast.
        if (scheduleId == null) return

        var valid = true
        val setting = activity.setting
        // The checks run in order, so an empty period list takes priority. For example, zero
        // periods with openDay -1 shows only the period message.
        if (setting.period.size < 1) {
            ToastUtils2.showToast("您填写的出诊时间有误，请修改")
            valid = false
        } else if (setting.openDay < 0 || setting.openDayTime.isEmpty()) {
            ToastUtils2.showToast("您填写的开始放号时间有误，请修改")
            valid = false
        } else if (setting.closeDay < 0 || setting.closeDayTime.isEmpty()) {
            ToastUtils2.showToast("您填写的截止放号时间有误，请修改")
            valid = false
        }
        if (valid) {
            val viewModel = activity.viewModel
            // The period list is serialized on its own with the shared gson instance and passed
            // alongside the whole setting object.
            val periodJson = gson.toJson(setting.period)
            viewModel.launchOnlySuccess(
                SaveRegisterSettingRequest(scheduleId, periodJson, setting),
                TimeModelSuccessCallback(viewModel),
                ReceptionTimeErrorLambda(viewModel),
                isShowDialog = false
            )
        }
    }
}
