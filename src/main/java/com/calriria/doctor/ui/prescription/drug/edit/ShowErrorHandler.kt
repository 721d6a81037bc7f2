/*
 * Shows a failed request's exception message as a toast through the view model.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import com.elrivia.code.net.exception.ResourceException

class ShowErrorHandler(private val viewModel: FenmeRenViewModel) {
    operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
