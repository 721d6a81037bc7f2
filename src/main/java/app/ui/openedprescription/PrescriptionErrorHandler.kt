package app.ui.openedprescription

import com.elrivia.code.net.exception.ResourceException

/**
 * A failure here leaves detailData unchanged and shows nothing.
 */
suspend fun PrescriptionErrorHandler(error: ResourceException){
    // Intentionally do nothing: errors from this fetch are swallowed
}
