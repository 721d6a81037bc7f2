/*
 * Logs that the captured message reached the server once the send yields an Empty result.
 */
package advisory.chat.async

import com.calriria.doctor.data.Empty
import log.Logger2

class SendSuccessLogger(private val message: String) :
    ((Empty) -> Unit) {
    override fun invoke(p1: Empty) {
        Logger2.log("$message =》 发送到服务器，成功")
    }
}
