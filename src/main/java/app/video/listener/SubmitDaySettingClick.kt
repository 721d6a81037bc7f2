/*
 * Submit click for the day-mode screen: checks the activity's register setting field by field and,
 * only if all checks pass, saves it for the current date through the repository using the view
 * model's coroutine launcher.
 */
package app.video.listener

import android.widget.TextView
import app.util4.toast
import com.calriria.doctor.repository.MyRepository
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity

class SubmitDaySettingClick(private val activity: VideoReceptionPeriodDayModelActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        // Nothing happens without a date, since the save is keyed by it.
        val mDateTime = activity.dateTime ?: return
        var flag = true
        // The when stops at the first failing check, so only one toast shows even when several
        // fields are wrong.
        when {
            activity.registerSetting.startTime.isEmpty() -> {
                flag = false
                "您填写的出诊开始时间有误，请修改".toast()
            }
            activity.registerSetting.endTime.isEmpty() -> {
                flag = false
                "您填写的出诊结束时间有误，请修改".toast()
            }
            // A day value of zero passes; only a negative day or an empty time fails.
            activity.registerSetting.openDay < 0 || activity.registerSetting.openDayTime.isEmpty()  -> {
                flag = false
                "您填写的开始放号时间有误，请修改".toast()
            }
            activity.registerSetting.closeDay < 0 || activity.registerSetting.closeDayTime.isEmpty()  -> {
                flag = false
                "您填写的截止放号时间有误，请修改".toast()
            }
            activity.registerSetting.num < 1 -> {
                flag = false
                "您填写的放号名额有误，请修改".toast()
            }
        }
        if(flag){
            val model = activity.viewModel
            val data = activity.registerSetting
            model.launchOnlySuccess({
                MyRepository.instance.edit(mDateTime, data)
            }, SaveDaySettingSuccessAction(model), ReceptionDayToastErrorLambda(model), null, false, false)
        }
    }
}
