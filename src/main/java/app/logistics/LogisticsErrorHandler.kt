/*
 * Shows a failed request's exception message as a toast through the logistics view model.
 */
package app.logistics

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.logistics.LogisticsViewModel

suspend fun LogisticsViewModel.LogisticsErrorHandler(e: ResourceException) {
    showToast(e.message)
}
