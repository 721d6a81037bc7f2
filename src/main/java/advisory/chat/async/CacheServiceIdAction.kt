/*
 * Writes the chat activity's current chat user ID to disk cache each time this no-argument
 * callback is invoked.
 */
package advisory.chat.async

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 缓存客服 ID。
 */
internal class CacheServiceIdAction(
    private val activity: ChatActivity,
) : Function0<Unit> {

    override fun invoke() {
        CacheDiskStaticUtils.put("CACHE_CUSTOMER_SERVICE_ID", activity.chatUserId)
    }
}
