package com.calriria.doctor.ui.my.video.popup

import android.content.Context
import android.widget.TextView
import app.login.ActivityClickListener
import app.login.ProfileClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

/**
 * Shown when the video already passed review: replacing it needs a new review. "Cancel" closes;
 * "Confirm" closes and posts VIDEO_CHANGE_EVENT, which starts picking the new video.
 */
class TipPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.tip_popup_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text = "您的视频简介已审核通过，更换视频需重新提交审核，确定更换吗？"
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(ActivityClickListener(this, 4))
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(ProfileClickListener(this, 4))
    }
}
