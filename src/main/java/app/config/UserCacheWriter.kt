package app.config

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
class UserCacheWriter : Runnable {
    companion object {
        val instance = UserCacheWriter()
    }

    /**
     * Reads currentUser when it runs, not when it is queued. A null user leads to CacheDiskStaticUtils.remove on the
     * same key.
     */
    override fun run() {
        AppSession.currentUser?.let {
            CacheDiskStaticUtils.put("KEY_CACHE_USER", GsonUtils.toJson(it))
        } ?: CacheDiskStaticUtils.remove("KEY_CACHE_USER")
    }
}
