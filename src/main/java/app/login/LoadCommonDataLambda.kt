/*
 * A suspend coroutine block that ignores its scope and asks CommonRepository to report location.
 */
package app.login

import com.calriria.doctor.repository.CommonRepository
import kotlinx.coroutines.CoroutineScope

class LoadCommonDataLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CommonRepository.instance.reportLocation()
    }
}
