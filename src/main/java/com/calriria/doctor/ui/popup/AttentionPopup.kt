/*
 * The same popup as the assistants variant but with no message text: the go button opens WeChat
 * through the supplied IWXAPI, while the decline text and the close icon both call d().
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.tencent.mm.opensdk.openapi.IWXAPI

class AttentionPopup(context: Context, val wxApi: IWXAPI): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
     return R.layout.popup_attention
    }
    override fun n() {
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
