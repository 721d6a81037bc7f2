/*
 * Holds filter settings made of three counts and a time range choice, and derives start and end
 * date strings from timeStatus. Status 1, 2 and 3 give a start date 30, 90 or 365 days before now
 * and an end date of today. Status 4 returns the custom timeStart and timeEnd. Status 0 leaves
 * both empty. copyFrom and reset each write all six fields.
 */
package filter

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import app.util4.CommonUtils

class PatientFilter {
    var interrogationCount //询诊次数
        = 0
    var openCount //开方次数
        = 0
    var buyCount //购药次数
        = 0
    var timeStatus //时间 0全部、1最近一个月、2最近三个月、3最近一年、4自定义
        = 0
    var timeStart //开始时间
        = ""
    var timeEnd //结束时间
        = ""
    /**
     * Splits on "-" and joins the pieces only when there are exactly three, so "a-b-c" becomes
     * "abc". Any other shape, such as a string with no dash, or any exception, yields an empty
     * string.
     */
    fun stripDashes(date: String): String {
        var date = date
        try {
            val dates: Array<String> =
                date.split("-".toRegex()).toTypedArray()
            if (dates.size == 3) {
                date = dates[0]
                date = date + dates[1] + dates[2]
            } else {
                date = ""
            }
        } catch (e: Exception) {
            date = ""
        }
        return date
    }

    /**
     * Preset statuses end at CommonUtils.getToday(), and status 4 uses timeEnd unchanged. Status
     * 0, or any status outside 0 to 4, returns an empty string.
     */
    val endTime: String get() {
        var startTime = ""
        when (timeStatus) {
            0 -> startTime = ""
            1, 2, 3 -> startTime = CommonUtils.getToday()
            4 -> startTime = timeEnd
        }
        return startTime
    }

    /**
     * Presets count back whole days from the current moment and are formatted with
     * CommonUtils.getDateFormat(). Status 4 passes timeStart through unchecked.
     */
    val startTime: String get() {
        var startTime = ""
        when (timeStatus) {
            0 -> startTime = ""
            1 -> startTime = TimeUtils.getStringByNow(-30L, CommonUtils.getDateFormat(), TimeConstants.DAY)
            2 -> startTime = TimeUtils.getStringByNow(-90L, CommonUtils.getDateFormat(), TimeConstants.DAY)
            3 -> startTime = TimeUtils.getStringByNow(-365L, CommonUtils.getDateFormat(), TimeConstants.DAY)
            4 -> startTime = timeStart
        }
        return startTime
    }

    /**
     * Copies the fields one by one, so a field added to the class must also be added here and in
     * reset.
     */
    fun copyFrom(patientFilter: PatientFilter) {
        this.interrogationCount = patientFilter.interrogationCount
        this.openCount = patientFilter.openCount
        this.buyCount = patientFilter.buyCount
        this.timeStatus = patientFilter.timeStatus
        this.timeStart = patientFilter.timeStart
        this.timeEnd = patientFilter.timeEnd
    }

    fun reset() {
        this.interrogationCount = 0
        this.openCount = 0
        this.buyCount = 0
        this.timeStatus = 0
        this.timeStart = ""
        this.timeEnd = ""
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("PatientFilter{")
        sb.append(", mInterrogationCount=")
        sb.append(interrogationCount)
        sb.append(", mOpenCount=")
        sb.append(openCount)
        sb.append(", mBuyCount=")
        sb.append(buyCount)
        sb.append(", mTimeStatus=")
        sb.append(timeStatus)
        sb.append(", mTimeStart='")
        sb.append(timeStart)
        sb.append('\'')
        sb.append(", mTimeEnd='")
        sb.append(timeEnd)
        sb.append('\'')
        sb.append('}')
        return sb.toString()
    }
}
