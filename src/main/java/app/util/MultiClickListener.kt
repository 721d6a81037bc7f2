/*
 * Routes a click by clickType over two untyped references, whose types each code fixes. Code 0
 * throttles a block through two view tags, which setThrottleClick sets up. Code 1 calls the
 * configured platform phone. Every other code posts a holder's adapter position on an event bus.
 */
package app.util

import android.view.View
import app.chat.EventBus
import app.chat.EventSender
import com.elrivia.code.R
import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.auth.direct.DirectionSelectActivity
import com.calriria.doctor.ui.widget.adapter.Holder
import ui.diagnosis.binders.EditBinder

class MultiClickListener(
    private val first: Any,
    private val second: Any,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val view = first as View
                // Clicks arriving sooner than the delay stored on the view are ignored
                val now = System.currentTimeMillis()
                // A missing last-time tag counts as 0 and a missing delay as -1, and in either
                // case the click passes.
                val lastTime = view.getTag(R.id.triggerLastTimeKey) as Long? ?: 0L
                val elapsed = now - lastTime
                val delay = view.getTag(R.id.triggerDelayKey) as Long? ?: -1L
                val allowed = elapsed >= delay
                // The timestamp is updated even for rejected clicks. With a 300 ms delay, taps at
                // 0, 200 and 400 ms run only the first one.
                view.setTag(R.id.triggerLastTimeKey, now)
                if (allowed) {
                    val block = second as (View) -> Unit
                    block(view)
                }
            }
            1 -> {
                val config = first as Config
                val activity = second as DirectionSelectActivity
                // When the number holds commas, callPhone lets the user pick one.
                config.platform_phone.callPhone(activity)
            }
            else -> {
                first as EditBinder
                val holder = second as Holder
                val bus: EventSender = EventBus.get("KEY_EDIT_SHOW_ITEM_DELETE")
                bus.post(holder.adapterPosition)
            }
        }
    }
}
