/*
 * Callback that puts a received Drug into the view model's drugAlt value, where its observers pick
 * it up.
 */
package app.fenmeren

import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel

/**
 * 作用：处方笺编辑页面 - 修改药品观察者
 */
class FenmeRenDrugSetter(private val viewModel: FenmeRenViewModel) : (Drug) -> Unit {

    override fun invoke(decoct: Drug) {
        viewModel.drugAlt.value = decoct
    }

}
