/*
 * Shows a bottom popup with two wheels, one for a day in the next 31 days and one for a whole
 * hour, and reports the choice through sureListener. The day wheel reads yearList. The hour wheel
 * uses a HourWheelAdapter that switches between todayHourList and hourList as the day changes. On
 * confirm, the day and the hour are joined and checked against the current time, and only a future
 * time reaches the listener, as both a raw and a display string.
 */
package com.calriria.doctor.ui.main.home.interrogation.free.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util4.CommonUtils
import app.util4.ToastUtils2
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.R
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.data.TimeFormatBean
import com.calriria.doctor.databinding.PopupStartTimeSelectBinding
import com.lxj.xpopup.core.PopupInfo
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CaldeRenTimeSelectPopup constructor(
    context: Context,
    val title: String,
    val sureListener: (TimeFormatBean) -> Unit
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_start_time_select
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 41% of the screen height, so a 2000 px screen gives 820 px.
        return (ScreenUtils.getScreenHeight() * 0.41F).toInt()
    }

    /**
     * Entry i (1..31) is the current time in epoch seconds plus i-1 days, and Date needs
     * milliseconds, hence the multiplication by 1000. The first two labels are 今天 or 明天 plus the
     * weekday. Later entries show the full date and the weekday.
     */
    private val yearList: List<TimeFormatBean> by lazy {
        ArrayList<TimeFormatBean>().apply {
            val currentTimeStamp = System.currentTimeMillis() / 1000
            for (i in 1..31) {
                val addSeconds = 24 * 60 * 60 * (i - 1)
                val timeStamp = currentTimeStamp + addSeconds
                when (i) {
                    1 -> {
                        val realTime = CommonUtils.formatDaySeconds(timeStamp)
                        val formatTime =
                            "今天 ${CommonUtils.formatDate("E", Date(timeStamp * 1000))}"
                        add(TimeFormatBean(realTime, formatTime))
                    }
                    2 -> {
                        val realTime = CommonUtils.formatDaySeconds(timeStamp)
                        val formatTime =
                            "明天 ${CommonUtils.formatDate("E", Date(timeStamp * 1000))}"
                        add(TimeFormatBean(realTime, formatTime))
                    }
                    else -> {
                        val realTime = CommonUtils.formatDaySeconds(timeStamp)
                        val formatTime = CommonUtils.formatDate("yyyy-MM-dd E", Date(timeStamp * 1000))
                        add(TimeFormatBean(realTime, formatTime))
                    }
                }
            }
        }
    }
    /**
     * The full range has 15 entries, from 8:00 through 22:00, and hours are not zero-padded, so
     * the first is "8:00".
     */
    private val hourList: List<String> by lazy {
        ArrayList<String>().apply {
            for (i in 8..22) {
                this.add("$i:00")
            }
        }
    }
    /**
     * Computed once, on first use, and kept afterwards. It keeps only hours strictly after the
     * current one, so at 14:30 it starts at 15:00, and at 22:00 or later it is empty.
     */
    private val todayHourList: List<String> by lazy {
        ArrayList<String>().apply {
            val calendar = Calendar.getInstance()
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            for (i in 8..22) {
                if (i > currentHour) {
                    this.add("$i:00")
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun n() {
        // Obtains the binding by reflectively calling the generated static bind method on
        // popupImplView.
        val binding = PopupStartTimeSelectBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupStartTimeSelectBinding
        binding.thirdTextView.text = title
        binding.secondWheelView.setViewAdapter(object :
            AbstractWheelTextAdapter(
                context,
                R.layout.wheel_text_centered
            ) {
            init {
                itemTextResourceId = R.id.content
            }

            override fun getItemsCount(): Int {
                return yearList.size
            }

            override fun getItem(index: Int): CharSequence? {
                return yearList[index].formatTime
            }
        })
        val hourAdapter = HourWheelAdapter(context, todayHourList)
        binding.firstWheelView.setViewAdapter(hourAdapter)
        // Today only offers the hours still ahead; any later day offers the full range
        binding.secondWheelView.changingListeners.add { _, oldValue, newValue ->
            if (newValue > 0) {
                hourAdapter.replaceHours(hourList)
                if (oldValue == 0) {
                    binding.firstWheelView.setCurrentItem(0)
                }
            } else {
                hourAdapter.replaceHours(todayHourList)
                if (todayHourList.size > 0) binding.firstWheelView.setCurrentItem(0)
            }
        }
        binding.tvCancel.setOnClickListener {
            this.d()
        }
        binding.tvSure.setOnClickListener {
            // The day's realTime and the chosen hour are joined and parsed as yyyy-MM-dd HH:mm. A
            // result earlier than now is refused with a toast, and the popup stays open.
            val showTime =
                yearList[binding.secondWheelView.currentItem].realTime + " " + hourAdapter.hourAt(
                    binding.firstWheelView.currentItem
                )
            if (SimpleDateFormat("yyyy-MM-dd HH:mm").parse(showTime).time < System.currentTimeMillis()) {
                ToastUtils2.showToast("不可设置已过期的时间")
                return@setOnClickListener
            }
            this.d()
            sureListener.invoke(
                TimeFormatBean(
                    showTime,
                    yearList[binding.secondWheelView.currentItem].formatTime + " " + hourAdapter.hourAt(
                        binding.firstWheelView.currentItem
                    )
                )
            )
        }
    }

    class HourWheelAdapter(context: Context, list: List<String>) :
        AbstractWheelTextAdapter(
            context,
            R.layout.wheel_text_centered
        ) {
        var hours = ArrayList<String>()

        init {
            hours.clear()
            hours.addAll(list)
            itemTextResourceId = R.id.content
        }

        /**
         * Copies the entries into the adapter's own list, then notifies the wheel so it redraws
         * with the new item count.
         */
        fun replaceHours(list: List<String>) {
            hours.clear()
            hours.addAll(list)
            notifyDataChangedEvent()
        }

        /**
         * When no hours are listed, as with today's list after 22:00, it returns 00:00. Today's
         * date at 00:00 is already past, so the confirm check then refuses the choice.
         */
        fun hourAt(index: Int): String {
            return if (hours.isNullOrEmpty()) {
                "00:00"
            } else {
                hours[index]
            }
        }

        override fun getItemsCount(): Int {
            return hours.size
        }

        override fun getItem(index: Int): CharSequence? {
            return hours[index]
        }
    }

    companion object {
        /**
         * Builds the popup and assigns it a new PopupInfo before returning it.
         */
        fun create(
            context: Context,
            title: String,
            sureListener: (TimeFormatBean) -> Unit
        ): CaldeRenTimeSelectPopup {
            return CaldeRenTimeSelectPopup(context, title, sureListener).apply {
                a_5 = PopupInfo()
            }
        }
    }
}
