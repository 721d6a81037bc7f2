/*
 * Bundles three callbacks and passes them to SplashViewModel.handleException. The first fetches
 * config on the IO dispatcher. The second takes a ResourceException and does nothing with it. The
 * third does nothing.
 */
package splash.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashExceptionCoroutine(private val model: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.handleException(
            DispatchCoroutine(),
            ExceptionHandlerCoroutine(),
            EmptyCoroutine()
        )
    }

    /**
     * No-op filling the third handleException slot.
     */
    private class EmptyCoroutine : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
        }
    }

    private class DispatchCoroutine : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // withContext runs fetchConfig on the IO dispatcher and suspends the caller until it
            // returns.
            withContext(Dispatchers.IO) {
                LoadRepositoryCoroutine().invoke(this)
            }
        }

        class LoadRepositoryCoroutine : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                CommonRepository.instance.fetchConfig()
            }
        }
    }

    /**
     * Takes the error and does nothing with it.
     */
    private class ExceptionHandlerCoroutine
        : suspend (CoroutineScope, ResourceException) -> Unit {
        override suspend fun invoke(scope: CoroutineScope, error: ResourceException) {
        }
    }
}
