package com.calriria.doctor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call.ImMessageHelper
import com.hyphenate.chat.EMMessage

/** Receives a call signalling message handed on by broadcast (extra "message") and passes it to the call screen. */
class CallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val message = intent.getParcelableExtra<EMMessage>("message") ?: return
        ImMessageHelper.handleCmdMessage(message)
    }
}
