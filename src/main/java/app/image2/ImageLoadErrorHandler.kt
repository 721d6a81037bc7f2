/*
 * Logs errors thrown on Glide executor threads instead of rethrowing them, and supplies a single
 * DefaultPosterPermissions as the default modules.
 */
package app.image2

import com.bumptech.glide.load.engine.executor.GlideExecutor
import log.Logger2
import poster.PosterPermissions
import poster.PosterPermissionsProvider

object ImageLoadErrorHandler : GlideExecutor.UncaughtThrowableStrategy, PosterPermissionsProvider {

    override fun getDefaultModules(): Array<PosterPermissions> {
        return arrayOf(DefaultPosterPermissions())
    }

    override fun handle(e: Throwable) {
        Logger2.error("Doctor图片加载异常=》${e.message}")
    }

}
