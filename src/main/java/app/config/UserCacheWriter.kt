package app.config

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.f_2

class UserCacheWriter : Runnable {
    companion object {
        val instance = UserCacheWriter()
    }

    /**
     * Reads currentUser when it runs, not when it is queued. A null user leads to f_2.i on the
     * same key.
     */
    override fun run() {
        AppSession.currentUser?.let {
            f_2.h("KEY_CACHE_USER", GsonUtils.toJson(it))
        } ?: f_2.i("KEY_CACHE_USER")
    }
}
