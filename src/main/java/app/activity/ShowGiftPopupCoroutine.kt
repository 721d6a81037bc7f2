/*
 * Shows the gift popup through XPopup, giving it the activity's WeChat API instance.
 */
package app.activity

import com.lxj.xpopup.XPopup
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.popup.GiftPopup
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShowGiftPopupCoroutine(private val activity: PageActivity) {

    suspend fun show(){
        // The instance is created once and cached on the activity, so later calls reuse it.
        if(activity.wxApi==null){
            activity.wxApi=WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        }
        XPopup.Builder(activity).asCustom(GiftPopup(activity,activity.wxApi!!)).show()
    }
}
