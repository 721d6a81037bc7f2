/*
 * Shows a countdown to a fixed end time as hours and minutes, redrawn once a second by a Handler
 * bound to the view. startCountDown stores the end time in CountDownTickHandler and posts the
 * first tick. Each tick compares the end time with the current seconds plus CacheStamp.timestamp,
 * switches to a warning colour once under six hours remain, and reschedules itself until the time
 * has passed. The view and its handler share the counting flag, so a countdown paused on detach
 * resumes when the view is attached again.
 */
package com.calriria.doctor.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.calriria.doctor.R
import java.lang.ref.WeakReference
import app.config.CacheStamp

class CountDownView : LinearLayout {

    private var spanEnabled = false
    private var warnEnabled = false
    /**
     * True from startCountDown until a tick finds the end time passed. onAttachedToWindow restarts
     * ticks only while it is set, and detaching leaves it set.
     */
    private var counting = false
    private val tickHandler: CountDownTickHandler = CountDownTickHandler(this)
    private lateinit var mHourTv: TextView
    // The layout's own time colour, put back when a countdown starts (a reused list row may still
    // show the warning colour of its last countdown).
    private var normalTimeColors: ColorStateList? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs)
    }

    /**
     * Inflates the layout named by the first CountDownView attribute, or the default layout, into
     * this view. That layout must contain a TextView with id timeView.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CountDownView
        )
        // 默认倒计时布局
        val rawViewId = a.getResourceId(0, R.layout.default_count_down_layout)
        LayoutInflater.from(getContext()).inflate(rawViewId, this, true)
        mHourTv = findViewById(R.id.timeView)
        normalTimeColors = mHourTv.textColors
        a.recycle()
    }

    /**
     * 显示时间
     */
    fun setTime(hour: String, minute: String) {
        // The numbers are not padded, so the string's shape varies: hour "12" and minute "5" give
        // "12小时5分". The span positions below depend on the hour's digit count.
        val time = "$hour" + "小时" + "$minute" + "分"
        if (spanEnabled) {
            // With a two-digit hour the unit 小时 sits at indices 2 to 4, and with one digit at 1 to
            // 3. The last character is always 分, so it is shrunk as well.
            val isNumberChange = hour.length == 2
            val span: SpannableString
            if (isNumberChange) {
                span = SpannableString(time)
                span.setSpan(
                    RelativeSizeSpan(0.46666667F),
                    2,
                    4,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    RelativeSizeSpan(0.46666667F),
                    span.length - 1,
                    span.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                span = SpannableString(time)
                span.setSpan(
                    RelativeSizeSpan(0.46666667F),
                    1,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    RelativeSizeSpan(0.46666667F),
                    span.length - 1,
                    span.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            mHourTv.text = span
        } else {
            mHourTv.text = time
        }

    }

    fun startCountDown(endTime: Long, spanEnabled: Boolean) {
        this.spanEnabled = spanEnabled
        // Clears any pending tick of an earlier countdown, so only the tick posted below stays
        // queued.
        tickHandler.removeMessages(0)
        tickHandler.removeCallbacksAndMessages(null)

        counting = false
        warnEnabled = true
        // Restores the layout's original colour. A tick sets the warning colour again if under six
        // hours are left.
        normalTimeColors?.let { mHourTv.setTextColor(it) }

        tickHandler.endTime = endTime
        counting = true
        tickHandler.removeMessages(0)
        tickHandler.sendEmptyMessage(0)
        // The posted tick runs later on the handler's looper, so this reset still comes before
        // that first tick when called on the handler's thread.
        tickHandler.warningShown = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (counting) {
            tickHandler.removeMessages(0)
            tickHandler.sendEmptyMessage(0)
            // Reset so that the next tick applies the warning colour again if under six hours are
            // still left.
            tickHandler.warningShown = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticking while off screen but keeps counting set, so onAttachedToWindow can resume
        // from the stored end time.
        tickHandler.removeMessages(0)
    }

    fun setTimeColor(color: Int) {
        mHourTv.setTextColor(color)
    }

    /**
     * Holds the view only weakly, so queued ticks do not keep a discarded view alive. Once the
     * view is gone, the next tick ends the chain.
     */
    class CountDownTickHandler(countDownView: CountDownView) : Handler() {
        private val viewRef: WeakReference<CountDownView>
        var endTime: Long = 0L
        var warningShown: Boolean = false

        init {
            viewRef = WeakReference(countDownView)
        }

        override fun handleMessage(msg: Message) {
            if (viewRef.get() == null) {
                removeMessages(0)
                return
            }

            // All times are in seconds: local seconds plus CacheStamp.timestamp, compared with
            // endTime in the same units.
            val currentTime = (System.currentTimeMillis() / 1000L) + CacheStamp.timestamp
            val restTime = endTime - currentTime
            // Once the end time has passed, ticking stops and the view shows 00小时00分. A rest of
            // exactly 0 still shows 0小时0分 and schedules one more tick.
            if (restTime < 0) {
                viewRef.get()?.counting = false
                viewRef.get()?.tickHandler?.removeMessages(0)
                viewRef.get()?.tickHandler?.removeCallbacksAndMessages(null)
                viewRef.get()?.counting = false
                viewRef.get()?.setTime("00", "00")
                return
            }

            // 倒计时不足6小时 变色提醒
            if (restTime < 6 * 60 * 60 && !warningShown && viewRef.get()?.warnEnabled!!) {
                viewRef.get()!!.setTimeColor(
                    viewRef.get()!!.context.resources.getColor(
                        // 提醒颜色
                        2131099853
                    )
                )
                warningShown = true
            }
            // Example: restTime 7384 gives 2 hours and 7384 / 60 % 60 = 3 minutes, shown as 2小时3分.
            val hours = restTime / (60 * 60)//剩余小时
            val minute = restTime / 60 % 60//剩余分钟
            viewRef.get()?.setTime(hours.toString() + "", minute.toString() + "")
            // Removing first leaves a single pending tick even if another was queued meanwhile.
            // The next tick runs one second later.
            removeMessages(0)
            sendEmptyMessageDelayed(0, 1000)
        }
    }

}
