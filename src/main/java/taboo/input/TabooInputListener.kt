/*
 * Handles confirmation of a taboo text-input popup. Empty input shows a toast. Otherwise the text
 * goes to whichever ViewModel the popup carries, and each of the two supported ViewModel types
 * passes its own work and error blocks to launch.
 */
package taboo.input

import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.drug.edit.popup.TabooPopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel
import prescription.takepicture.selectTaboo
import prescription.takepicture.showErrorToast
import prescription.suggest.PrescriptionErrorHandler
import prescription.suggest.TabooSelectCoroutine
import app.util4.ToastUtils2

class TabooInputListener(val popup: TabooPopup) : CenterInputPopupView.InputCallback {
    override fun onConfirm(content: String) {

        when {
            // Only an empty string is rejected; whitespace-only text is passed on.
            content.isEmpty() -> {
                ToastUtils2.showToast("输入禁忌不能为空")
            }
            else -> {
                val viewModel = popup.viewModel
                // This when has no else branch, so any other ViewModel type makes confirm do
                // nothing.
                when (viewModel) {
                    is PrescriptionSuggestViewModel -> {
                        viewModel.launch(
                            { TabooSelectCoroutine(content, viewModel).run() },
                            error = { PrescriptionErrorHandler(viewModel).handle(it) }
                        )
                    }
                    is PrescriptionTakePictureViewModel -> {
                        viewModel.launch(
                            { selectTaboo(content, viewModel) },
                            error = { showErrorToast(it, viewModel) }
                        )
                    }

                }


            }
        }
    }

    /**
     * Cancelling takes no action.
     */
    override fun onCancel() {

    }
}
