/*
 * Checks on the IO dispatcher whether the user may receive a gift, and shows a GiftPopup on the
 * main thread when the response has receive_coupon equal to 1.
 */
package app.activity

import androidx.viewbinding.ViewBinding
import com.elrivia.code.utils.convertException
import com.calriria.doctor.base.BaseBindingActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.popup.GiftPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.Logger2
import popup.PopupConfig as PopupInfo

class ReceiveCouponLauncher(activity: BaseBindingActivity<ViewBinding>) {

    private val activity = activity

    suspend fun launch() {
        withContext(Dispatchers.IO) {
            // A response that is not a success shows nothing; any exception from the check or the
            // popup, including a null data, becomes a toast on the main thread.
            try {
                val res = activity.commonRepository.checkGift()
                if (res.isSuccess()) {
                Logger2.info("检查礼物：coupon = ${res.data!!.receive_coupon}")
                    if (res.data!!.receive_coupon == 1){// 符合领取的要求
                        withContext(Dispatchers.Main) {

                            // 领取礼物
                            if (activity.wxApi == null) activity.wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                            val popupInfo = PopupInfo()
                            // The WeChat API object is created once on the activity and reused, so
                            // the popup gets a non-null instance.
                            val popupView: BasePopupView = GiftPopup(activity, activity.wxApi!!)
                            popupView.popupInfo = popupInfo
                            popupView.show()
                        }
                    }
                    }
            }catch (e : Exception){
                withContext(Dispatchers.Main){
                    activity.showToast(e.convertException().message)
                }
            }
        }

    }


}
