/*
 * Shows the message of a ResourceException as a toast; nothing else is done with the error.
 */
package prescription.suggest

import app.util4.ToastUtils2
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

class ResourceErrorHandler {

    suspend fun handle(scope: CoroutineScope, error: ResourceException) {
        ToastUtils2.showToast(error.message)
    }
}
