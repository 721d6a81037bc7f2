/*
 * Runs MatchDrugItemsTask on the IO dispatcher. Once that returns, it switches the view model to
 * its content state.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDrugItemsTask(

                        private val viewModel: FenmeRenViewModel,
                        private val drugReq : DrugReq,
                        private val drugBeanList: MutableList<Drug.DrugBean>,
                        private val hospital_id: String,
                        private val drugType: String,
                        private val totalNum: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            MatchDrugItemsTask(viewModel,drugReq, drugBeanList,hospital_id, drugType, totalNum)()
        }
        // This line is reached only if the match-and-upload returns without throwing; an exception
        // skips it.
        viewModel.showContent()
    }
}
