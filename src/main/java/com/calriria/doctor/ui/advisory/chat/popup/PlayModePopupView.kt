/*
 * Shows a popup window whose content is popup_play_mode_layout, set at construction. When the view
 * is created, it reads the stored play mode through SPStaticUtils and labels modeText to match.
 * Taps on that label go to ClickDispatcher with code 4.
 */
package com.calriria.doctor.ui.advisory.chat.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.AudioPlayModes
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.SPStaticUtils
import com.calriria.doctor.R
import app.dispatch.ClickDispatcher
import razerdp.basepopup.BasePopupWindow

@StabilityInferred(parameters = 0)
class PlayModePopupView(context: Context) : BasePopupWindow(context) {
    init {
        // The content view is set in init, so onViewCreated receives this layout and can find
        // modeText in it.
        setContentView(R.layout.popup_play_mode_layout)
    }

    override fun onViewCreated(contentView: View) {
        // The key read from preferences is AudioPlayModes.nameOf(1), and the stored value is
        // compared against the names for mode 1 and mode 3.
        val currentMode = SPStaticUtils.getString(AudioPlayModes.nameOf(1))
        contentView.findViewById<TextView>(R.id.modeText).run {
            // Only AudioPlayModes.nameOf(1) and AudioPlayModes.nameOf(3) set the label; any other mode keeps the layout's text.
            when (currentMode) {
                AudioPlayModes.nameOf(1) -> setText(R.string.audio_play_mode_single)
                AudioPlayModes.nameOf(3) -> setText(R.string.audio_play_mode_list)
            }
            setOnClickListener(ClickDispatcher(this@PlayModePopupView, 4))
        }
    }
}
