package app.fenmeren

import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel

class DrugRecognizeHandler(private val viewModel: FenmeRenViewModel) : (Drug) -> Unit {
    override fun invoke(d: Drug) {
        // An empty result only shows a toast and leaves fenmeRen unchanged.
        if (d.list.isEmpty()) {
            viewModel.showToast("未识别到药材")
        } else {
            viewModel.fenmeRen.value = d
        }
    }
}
