/*
 * Shows a failed meal fetch's exception message as a toast.
 */
package app.agency

import app.util4.ToastUtils2
import com.elrivia.code.net.exception.ResourceException

internal suspend fun handleMealError(exception: ResourceException) {
    ToastUtils2.showToast(exception.message)
}
