/*
 * Runs the coupon check on the IO dispatcher, so callers can start it from the main thread.
 */
package app.activity

import com.calriria.doctor.base.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiveGiftCoroutine(private val activity: PageActivity) {

    suspend fun receive(){
        withContext(Dispatchers.IO){
            ReceiveCouponCoroutine(activity).receive()
        }
    }
}
