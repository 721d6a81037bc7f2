package app.call2

import android.view.View
import android.widget.RelativeLayout
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.databinding.ActivityCallBinding

class HangupVisibilityListener(private val binding: ActivityCallBinding) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        // A tap shows or hides hangupView and controlView together, keyed off hangupView. While
        // groupUseInfo is visible, taps do nothing.
        if (binding.groupUseInfo.visibility != View.VISIBLE) {
            if (binding.hangupView.visibility == View.VISIBLE) {
                // The hangup button and controls are shown, so hide them.
                binding.hangupView.setVisible(false)
                binding.controlView.setVisible(false)
            } else {
                // The hangup button is hidden, so show it and the controls.
                binding.hangupView.setVisible(true)
                binding.controlView.setVisible(true)
            }
        }
    }
}
