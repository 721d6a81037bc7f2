/*
 * A centered popup that, when a doctor is in AppSession, fills its message with the assistant
 * account name and that doctor's name; one button opens WeChat through the supplied IWXAPI and the
 * other two views each call d().
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.config.AppSession
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.tencent.mm.opensdk.openapi.IWXAPI

class AssistantsAttentionPopup(context: Context, val wxApi: IWXAPI): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
     return R.layout.popup_assistants_attention
    }
    override fun n() {
      // Without a session doctor the content view keeps whatever text the layout gives it, and the
      // listeners below are still wired.
      AppSession.doctor?.let {
          val content = findViewById<TextView>(R.id.tvContent)
          val text = String.format("您将以助理账号“%s”注册，注册后可接收“%s”医生相关推送消息。"
              , AppSession.assistants?.ass_name, it.doctor_name)
          content.text = text
      }
        findViewById<TextView>(R.id.goAttentionView).setOnClickListener{
            //跳转微信
            wxApi.openWXApp()
        }
        findViewById<TextView>(R.id.noAttentionView).setOnClickListener{
            d()
        }
        findViewById<ImageView>(R.id.closeView).setOnClickListener{
            d()
        }
    }

}
