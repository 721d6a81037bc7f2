/*
 * Suspending form of runWithConfig: when no config is in memory, it reads the disk cache on
 * Dispatchers.IO, falling back to a default Config. The block then runs in the caller's context.
 */
package app.config

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun ensureConfigLoaded(block: suspend (Config?) -> Unit) {
    if (AppSession.config == null) {
        withContext(Dispatchers.IO) {
            CacheDiskStaticUtils.getSerializable("KEY_CACHE_CONFIG").let {
                AppSession.config = if(it is Config) it  else  Config()
            }
        }
    }
        block(AppSession.config)
    }
