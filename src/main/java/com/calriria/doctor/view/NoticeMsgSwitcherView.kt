/*
 * Shows a list of notices one at a time in a ViewSwitcher, sliding each new one in with push
 * animations. setData replaces the list and starts the display. showNextMessage fills the hidden
 * child through setText and flips to it. When there is more than one notice, it posts message 0 to
 * SwitcherHandler after intervalMillis. Each shown notice's container gets a throttled click that
 * routes to the notice's route and reports an event.
 */
package com.calriria.doctor.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import com.calriria.doctor.R
import com.calriria.doctor.data.NoticeMsg
import app.util.setThrottleClick as bindClick
import switcher.SwitcherHandler
import switcher.ViewSwitcherFactory
import app.util4.DoctorRouter
import app.util4.EventReporter

class NoticeMsgSwitcherView(
    context: Context,
    attrs: AttributeSet?,
) : ViewSwitcher(context, attrs) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val messages = ArrayList<NoticeMsg>()
    private var currentIndex = DEFAULT_INDEX
    private val handler = SwitcherHandler(this)
    private val intervalMillis = 3 * 1000L

    init {
        setInAnimation(context, R.anim.anim_in_from_end_push)
        setOutAnimation(context, R.anim.anim_out_to_start_push)
        setFactory(ViewSwitcherFactory(context))
    }

    /**
     * An empty list only hides the view and keeps the old messages. currentIndex is not reset
     * here, so a shorter new list relies on the wrap check in showNextMessage.
     */
    fun setData(newData: List<NoticeMsg>) {
        if (newData.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        messages.clear()
        messages.addAll(newData)
        showNextMessage()
    }

    fun showNextMessage() {
        // This does nothing when there are no messages or the view is hidden.
        if (messages.size <= DEFAULT_INDEX || visibility == GONE) {
            return
        }
        // With 3 messages the index goes 0, 1, 2, then reaches 3 and wraps back to 0.
        if (currentIndex >= messages.size) {
            currentIndex = DEFAULT_INDEX
        }
        // Dropping any pending message first keeps repeated calls, such as a second setData, from
        // running two timers at once.
        handler.removeCallbacksAndMessages(null)
        val currentMessage = messages[currentIndex]

        setText(currentMessage)
        // A single notice is shown once, with no timer, and its index stays at 0.
        if (messages.size > 1) {
            currentIndex++
            handler.sendEmptyMessageDelayed(0, intervalMillis)
        }
    }

    private fun setText(noticeMsg: NoticeMsg) {
        // nextView is the off-screen child. The casts expect it to be a ViewGroup whose first
        // child is a TextView. showNext then animates it in.
        val textView = (nextView as ViewGroup).getChildAt(0) as TextView
        textView.text = noticeMsg.msg_content
        val container = nextView as ViewGroup
        container.bindClick {
            DoctorRouter.route(context, noticeMsg.route)
            EventReporter.report("YSAPPA000029", null)
        }
        showNext()
    }

}
