package app.config

import com.blankj.utilcode.util.CacheDiskStaticUtils

/**
 * Stores the session token in the disk cache, where AppSession.token reads it back.
 */
class TokenCacheWriter(private val token: String) : Runnable {
    override fun run() {
        CacheDiskStaticUtils.put("KEY_CACHE_TOKEN", token)
    }
}
