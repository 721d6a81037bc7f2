/*
 * Applies a loaded VideoSetting to VideoSettingActivity. It first copies the setting and its
 * price, proportion and guidance values into activity fields, then calls updateMoneyDesc for the
 * fee text. Next it fills the video switch, price, description and reservation section, and
 * finally the time-setting and explanation adapters. timeRangeType and registerDayCount are shared
 * state: ReservationModeSwitchObserver reads timeRangeType, and RegisterTimeObserver later
 * overwrites registerDayCount.
 */
package app.video.listener

import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.MedicineSpans
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.VideoSetting
import com.calriria.doctor.ui.video.VideoSettingActivity

class VideoSettingObserver(private val activity: VideoSettingActivity) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // A non-VideoSetting value throws ClassCastException.
        val videoSetting = obj as VideoSetting
        activity.videoSetting = videoSetting
        val info = videoSetting.info
        //获取默认值
        activity.moneyCount =
            info.videoConsultProportion
        activity.selectedFee =
            info.videoChargeGuidance
        activity.consultPrice =
            info.videoConsultPrice //金额
        // Only videoConsult 2 checks the switch; the fee layout visibility then copies the switch
        // state.
        activity.findViewById<Switch>(R.id.videoSwitch).isChecked =
            info.videoConsult == 2 //视频问诊开关
        activity.findViewById<LinearLayout>(R.id.consultationFeeLayout)
            .setVisible(activity.findViewById<Switch>(R.id.videoSwitch).isChecked)

        if (info.videoConsultPrice.isEmpty() || info.videoConsultPrice.toDouble() == 0.0) {
            activity.findViewById<TextView>(R.id.tvVideoPrice).text = "免费"
            activity.findViewById<TextView>(R.id.tvMoneyDesc).setVisible(false)
        } else {
            activity.findViewById<TextView>(R.id.tvVideoPrice).text =
                MedicineSpans.priceText(info.videoConsultPrice.toDouble())
            activity.findViewById<TextView>(R.id.tvMoneyDesc).text =
                activity.updateMoneyDesc()
        }
        //视频费用
        activity.findViewById<TextView>(R.id.tvVideoDesc).text =
            info.videoConsultDesc  //描述

        // -----预约视频问诊设置
        activity.timeRangeType = info.registerMode
        // Stored even when reservation is closed or the mode is all-day, so the activity keeps the
        // server's interval.
        activity.registerDayCount = info.registerTime
        // Only 1 opens the reservation section; any other value hides it and the interval row.
        if (info.isRegisterConsult == 1) {
            activity.findViewById<TextView>(R.id.tvVideoReservationClosed).setVisible(false)
            activity.findViewById<LinearLayout>(R.id.llVideoReservation).setVisible(true)
            // Mode 1 hides the interval row and resets its text to "10分钟"; any other mode shows
            // the row with registerTime, so 15 displays "15分钟".
            if (info.registerMode == 1) {
                activity.findViewById<TextView>(R.id.tvVideoReservationModel).text = "全天预约模式"
                activity.findViewById<TextView>(R.id.tvVideoReservationTitle).text =
                    "全天预约模式时间设置"
                activity.findViewById<TextView>(R.id.tvModelTips).text =
                    "设置后当日内的任意时间您均可与购买预约的患者进行视频问诊。"
                activity.findViewById<LinearLayout>(R.id.llRegisterTime).setVisible(false)
                activity.findViewById<TextView>(R.id.tvRegisterTime).text = "10分钟"
            } else {
                activity.findViewById<TextView>(R.id.tvVideoReservationModel).text = "时间预约模式"
                activity.findViewById<TextView>(R.id.tvVideoReservationTitle).text =
                    "时间预约模式时间设置"
                activity.findViewById<TextView>(R.id.tvModelTips).text = "该模式会为您自动计算可接诊时间点，患者根据时间点购买预约并且在约定时间点进行就诊。"
                activity.findViewById<LinearLayout>(R.id.llRegisterTime).setVisible(true)
                activity.findViewById<TextView>(R.id.tvRegisterTime).text =
                    "${info.registerTime}分钟"
            }
            //时间设置列表
            activity.timeSettingAdapter.setList(info.registerSetting)
        } else {
            // On this branch the time-setting adapter is not updated, so it keeps its previous
            // list.
            activity.findViewById<TextView>(R.id.tvVideoReservationClosed).setVisible(true)
            activity.findViewById<LinearLayout>(R.id.llVideoReservation).setVisible(false)
            activity.findViewById<LinearLayout>(R.id.llRegisterTime).setVisible(false)
        }
        //说明
        activity.explainAdapter.setList(info.explain)
    }

}
