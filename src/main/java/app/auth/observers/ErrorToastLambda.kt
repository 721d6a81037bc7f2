/*
 * Forwards a ResourceException's message to the given AuthViewModel's showToast, so the failure
 * appears as a toast.
 */
package app.auth.observers

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.auth.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.errorToast(error: AuthViewModel, it: ResourceException) {
    error.showToast(it.message)
}
