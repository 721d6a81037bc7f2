/*
 * Receives a picked time range and writes it into the activity's register setting periods, padding
 * each hour and minute to two digits so times read as HH:mm. The index given at construction picks
 * the action: 0 appends a new period and redraws all period views, while 1 to 3 overwrite the
 * existing period at index minus one and rebind only its matching view.
 */
package app.video.listener

import callback.LayoutChangeListener
import com.calriria.doctor.R
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity
import com.calriria.doctor.ui.video.view.VideoReceptionPeriodView

class PeriodTimeSelectListener(private val index:Int,private val activity: VideoReceptionPeriodTimeModelActivity) :LayoutChangeListener{
    override fun onLayout(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
         // Example: startHour 9 and startMinute 5 give "09" and "05", so the stored start is
         // "09:05"; values of 10 and above are used as they are.
         val mStartHour = if (startHour < 10) "0$startHour" else "$startHour"
         val mStartMinute = if (startMinute < 10) "0$startMinute" else "$startMinute"
         val mEndHour = if (endHour < 10) "0$endHour" else "$endHour"
         val mEndMinute = if (endMinute < 10) "0$endMinute" else "$endMinute"
        when(index){
            0->{//添加时间
                activity.setting.period.add(DoctorRegisterSetting.Period(start_time = "$mStartHour:$mStartMinute", end_time = "$mEndHour:$mEndMinute"))
                activity.updatePeriodViews(activity.setting)
            }
            // Indices 1 to 3 need the period list to already hold that many entries; any other
            // index does nothing.
            1->{
                activity.setting.period[0].startTime = "$mStartHour:$mStartMinute"
                activity.setting.period[0].endTime = "$mEndHour:$mEndMinute"
                activity.findViewById<VideoReceptionPeriodView>(R.id.vPeriod1).bindPeriod(activity.setting.registerTime,activity.setting.period[0])
            }
            2->{
                activity.setting.period[1].startTime = "$mStartHour:$mStartMinute"
                activity.setting.period[1].endTime = "$mEndHour:$mEndMinute"
                activity.findViewById<VideoReceptionPeriodView>(R.id.vPeriod2).bindPeriod(activity.setting.registerTime,activity.setting.period[1])
            }
            3->{
                activity.setting.period[2].startTime = "$mStartHour:$mStartMinute"
                activity.setting.period[2].endTime = "$mEndHour:$mEndMinute"
                activity.findViewById<VideoReceptionPeriodView>(R.id.vPeriod3).bindPeriod(activity.setting.registerTime,activity.setting.period[2])
            }
        }
    }
}
