package com.calriria.doctor.ui.prescription.drug.edit

class HideLoadingHandler(private val viewModel: FenmeRenViewModel) {
    /**
     * Kept as a callable so saveFenmeRen can pass it as its final block.
     */
    operator fun invoke() {
        viewModel.hideLoading()
    }
}
