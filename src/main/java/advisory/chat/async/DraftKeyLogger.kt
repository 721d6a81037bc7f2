/*
 * Deletes the cached draft stored under this consult's key, whatever its name suggests.
 */
package advisory.chat.async

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class DraftKeyLogger(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        CacheDiskStaticUtils.remove(
            "CACHE_DRAFT" + activity.consultId
        )
    }
}
