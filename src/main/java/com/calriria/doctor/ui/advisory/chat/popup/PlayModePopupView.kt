package com.calriria.doctor.ui.advisory.chat.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.SPStaticUtils
import com.calriria.doctor.R
import app.dispatch.ClickDispatcher
import razerdp.basepopup.BasePopupWindow

@StabilityInferred(parameters = 0)
class PlayModePopupView(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_play_mode_layout)
    }

    override fun onViewCreated(contentView: View) {
        val currentMode = SPStaticUtils.getString(j_2.b(1))
        contentView.findViewById<TextView>(R.id.modeText).run {
            // Only j_2.b(1) and j_2.b(3) set the label; any other mode keeps the layout's text.
            when (currentMode) {
                j_2.b(1) -> setText(R.string.audio_play_mode_single)
                j_2.b(3) -> setText(R.string.audio_play_mode_list)
            }
            // Clicks go through ClickDispatcher with action code 4.
            setOnClickListener(ClickDispatcher(this@PlayModePopupView, 4))
        }
    }
}
