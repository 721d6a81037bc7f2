package com.calriria.doctor.ui.advisory.call

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The call screen's timer: shows the time since [setBase] as mm:ss (h:mm:ss past an hour), once a
 * second while it is started and shown, and remembers the seconds counted so far.
 */
class AppChronometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var base = SystemClock.elapsedRealtime()

    /** Whether [start] has been called (and not undone); the ticking also needs the view shown. */
    var started = false

    private var running = false

    /** Whole seconds counted at the last tick. */
    var costSeconds = 0L
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (running) {
                updateText(SystemClock.elapsedRealtime())
                postDelayed(this, 1000)
            }
        }
    }

    fun setBase(base: Long) {
        this.base = base
        updateText(SystemClock.elapsedRealtime())
    }

    fun start() {
        started = true
        updateRunning()
    }

    fun stop() {
        started = false
        updateRunning()
    }

    /** Starts or stops the ticking to match [started] and whether the view is shown. */
    fun updateRunning() {
        val shouldRun = started && isShown
        if (shouldRun != running) {
            running = shouldRun
            if (running) {
                updateText(SystemClock.elapsedRealtime())
                postDelayed(tick, 1000)
            } else {
                removeCallbacks(tick)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateRunning()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        running = false
        removeCallbacks(tick)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateRunning()
    }

    private fun updateText(now: Long) {
        val seconds = ((now - base) / 1000).coerceAtLeast(0)
        costSeconds = seconds
        val h = seconds / 3600
        val m = seconds / 60 % 60
        val s = seconds % 60
        text = if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
