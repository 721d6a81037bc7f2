/*
 * Logs push client errors and answers whether a push type is supported. For Honor push, the answer
 * is the constructor flag. Every other type, including a null pushType, defers to the base
 * PushListener check.
 */
package app.call

import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.hyphenate.util.EMLog

class PushErrorListener(
    val honorPushSupported: Boolean,
) : PushListener() {
    override fun onError(pushType: EMPushType, error: Long) {
        EMLog.e("PushClient", "Push client occur a error: $pushType - $error")
    }

    override fun isSupportPush(pushType: EMPushType?, pushConfig: EMPushConfig?): Boolean {
        return if (pushType == EMPushType.HONORPUSH) {
            honorPushSupported
        } else {
            val isSupportPush = super.isSupportPush(pushType, pushConfig)
            isSupportPush
        }
    }
}
