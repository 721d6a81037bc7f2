/*
 * Error callback that ignores the ResourceException and publishes a Scheme with an empty string,
 * so schemeLiveData observers still receive a value after a failed fetch.
 */
package splash.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.data.Scheme
import com.calriria.doctor.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

class EmptySchemeErrorCoroutine(private val model:SplashViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: ResourceException) {
        model.schemeLiveData.value = Scheme("")
    }
}
