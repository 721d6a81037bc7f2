/*
 * Shows a PlayModePopupView on long press of a received voice bubble. The popup is created for the
 * top activity, with a transparent background and a width from dp_90, and anchored to the pressed
 * view when one is given.
 */
package app.chat.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.popup.PlayModePopupView
import com.calriria.doctor.ui.widget.adapter.Holder

import java.util.Objects

class VoiceReceiveLongClickListener(
    private val holder: Holder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val activity = ActivityUtils.getTopActivity()
        val popupView = PlayModePopupView(activity)
        popupView.setBackground(ColorDrawable(Color.TRANSPARENT))
        val width = holder.resolvePixelSize(R.dimen.dp_90)
        popupView.setWidth(width)
        // shown at the pressed view when there is one
        if (view != null) {
            popupView.showPopupWindow(view)
        } else {
            popupView.showPopupWindow()
        }
        // Returning false reports the long press as not consumed, so the view does not treat it as
        // handled.
        return false
    }
}
