/*
 * Shows a countdown as text produced by a pluggable XCountDownTimeListener, redrawn once a second
 * by XCountDownTickHandler. startCountDown works out an absolute end time in seconds, measured
 * against the current seconds plus CacheStamp.timestamp, and posts the first tick. Each tick
 * passes the seconds left to onTick. When they run out, it calls onComplete and then a final
 * onTick with 0. Ticks pause on detach and resume on attach while running is set.
 */
package com.calriria.doctor.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.calriria.doctor.R
import java.lang.ref.WeakReference
import app.config.CacheStamp

class XCountDownView : LinearLayout {

    private var running = false
    private val tickHandler: XCountDownTickHandler = XCountDownTickHandler(this)
    private lateinit var mTimeView: TextView
    /**
     * Formatter used on every tick. startCountDown supplies an hh:mm:ss formatter when none has
     * been set.
     */
    private var timeFormat: XCountDownTimeListener? = null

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

    fun initView(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.XCountDownView
        )
        // 默认倒计时布局
        val rawViewId = a.getResourceId(0, R.layout.default_count_down_layout)
        LayoutInflater.from(getContext()).inflate(rawViewId, this, true)
        mTimeView = findViewById(R.id.timeView)
        a.recycle()
    }

    fun getTimeFormat(): XCountDownTimeListener? {
        return timeFormat
    }

    fun setTimeFormat(timeListener: XCountDownTimeListener) {
        timeFormat = timeListener
    }

    /**
     * The tick handler and the running flag, under the names the list rows use.
     */
    val countDownHandler: XCountDownTickHandler
        get() = tickHandler

    /**
     * Writing false does not remove queued ticks: a pending tick still runs and reschedules
     * itself.
     */
    var counting: Boolean
        get() = running
        set(value) {
            running = value
        }

    /**
     * Starts counting down: seconds is the time left when isRemaining is true, otherwise the end
     * time in server seconds. Without a formatter the time left shows as hh:mm:ss.
     */
    fun startCountDown(seconds: Long, isRemaining: Boolean) {
        if (timeFormat == null) {
            timeFormat = object : XCountDownTimeListener {
                override fun onTick(textView: TextView, time: Long) {
                    // Example: 3725 seconds shows 01:02:05. Hours are not wrapped, so 90000
                    // seconds shows 25:00:00.
                    textView.text = String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60)
                }

                override fun onComplete() {}
            }
        }
        // Drops any tick of an earlier countdown, so only the tick posted below is queued.
        tickHandler.removeCallbacksAndMessages(null)
        // Example: with isRemaining, 90 seconds and a current time plus CacheStamp.timestamp of
        // 1000 give endTime 1090. Otherwise, seconds is taken as the end time itself.
        tickHandler.endTime = if (isRemaining) System.currentTimeMillis() / 1000L + CacheStamp.timestamp + seconds else seconds
        running = true
        tickHandler.sendEmptyMessage(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            tickHandler.removeMessages(0)
            tickHandler.sendEmptyMessage(0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps running set, so onAttachedToWindow resumes from the stored end time.
        tickHandler.removeMessages(0)
    }

    class XCountDownTickHandler(countDownView: XCountDownView) : Handler() {
        private val viewRef: WeakReference<XCountDownView>
        var endTime: Long = 0L

        /**
         * The end time under the name the list rows set it by.
         */
        var remainingTime: Long
            get() = endTime
            set(value) {
                endTime = value
            }

        init {
            viewRef = WeakReference(countDownView)
        }

        override fun handleMessage(msg: Message) {
            if (viewRef.get() == null) {
                removeMessages(0)
                return
            }

            val currentTime = (System.currentTimeMillis() / 1000L) + CacheStamp.timestamp
            val restTime = endTime - currentTime
            // A rest of 0 still goes through onTick and schedules one more tick. Only after the
            // end time has passed does onComplete run, followed by onTick with 0 so the text shows
            // the finished state.
            if (restTime < 0) {
                viewRef.get()?.apply {
                    running = false
                    timeFormat?.onComplete()
                    tickHandler?.removeMessages(0)
                    tickHandler?.removeCallbacksAndMessages(null)
                    running = false
                }
                viewRef.get()?.apply {
                    timeFormat?.onTick(mTimeView, 0)
                }
                return
            } else {
                viewRef.get()?.apply {
                    timeFormat?.onTick(mTimeView, restTime)
                }
            }

            // Removing first leaves a single pending tick, and the next one is scheduled a second
            // later.
            removeMessages(0)
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    interface XCountDownTimeListener {

        fun onTick(textView: TextView, time: Long)

        fun onComplete()
    }
}
