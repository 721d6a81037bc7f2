/*
 * Asks the repository whether a coupon was received, then shows the gift popup, or an error toast
 * if the check throws, switching to the main thread for either.
 */
package app.activity

import com.calriria.doctor.base.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.Logger2

class ReceiveCouponCoroutine(private val activity: PageActivity) {

    suspend fun receive(){
        try {
            val result = activity.commonRepository.checkGift()
            if(result.isSuccess()){
                Logger2.log("检查礼物：coupon = ${result.data.receive_coupon}")
                // Only 1 opens the popup; a failed result does nothing.
                if(result.data.receive_coupon==1){
                    withContext(Dispatchers.Main){
                        ShowGiftPopupCoroutine(activity).show()
                    }
                }
            }
        }catch (e:Exception){
           withContext(Dispatchers.Main){
               ShowErrorToastCoroutine(activity,e).show()
           }
        }
    }
}
