/*
 * Shows a centred popup with a get-gift image and a close image, each with a throttled click that
 * first calls d(). The get action sends a WeChat subscribe-message request through the given
 * IWXAPI when getWXAppSupportAPI() reaches the threshold, and otherwise shows a toast.
 * findCachedView memoises view lookups by id.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.util.setThrottleClick
import app.util4.ToastUtils2

class GiftPopup(context: Context, val wxApi: IWXAPI) : CenterPopupView(context) {

    private val viewCache = mutableMapOf<Int, View?>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift
    }

    override fun n() {
        (findCachedView(R.id.giftGetView) as ImageView).setThrottleClick {
            d()
            // minimum WeChat version that supports subscribe messages
            if (wxApi.getWXAppSupportAPI() >= 620756998) {
                // A new request is built on each tap with scene 0, the fixed templateID and
                // reserved "gift", then handed to wxApi.sendReq.
                val req = SubscribeMessage.Req().apply {
                    scene = 0
                    templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID"
                    reserved = "gift"
                }
                wxApi.sendReq(req)
            } else {
                ToastUtils2.showToast("当前微信版本不支持订阅消息")
            }
        }


        (findCachedView(R.id.giftCloseView) as ImageView).setThrottleClick {
            d()
        }
    }

    fun findCachedView(id: Int): View? {
        var cacheView = viewCache[id]
        if (cacheView == null) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
                cacheView = view
            } else {
                cacheView = null
            }
        }
        return cacheView
    }

}
