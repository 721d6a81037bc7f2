/*
 * Holds the drug-editing screen's LiveData and starts each remote call for it. searchDrug and
 * queryDrugInfo post to drug, and loadDrugTaboo posts to tabooData. saveFenmeRen runs
 * SaveDrugItemsTask, whose match-and-upload step posts to drugsResult. saveDrugItems hands
 * submission, the result and errors to SubmitDrugsCoroutine, FenmeRenDrugSetter and
 * FenmeRenErrorHandler. The launcher's own toast flag is on only in loadDrugTaboo when isCheck is
 * true, and only saveFenmeRen calls showLoading itself.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import androidx.lifecycle.MutableLiveData
import app.fenmeren.FenmeRenDrugSetter
import app.fenmeren.FenmeRenErrorHandler
import app.fenmeren.SubmitDrugsCoroutine
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.DrugTaboo

class FenmeRenViewModel : AbsViewModel() {

    val drug = MutableLiveData<Drug>()

    //煎法
    val decoct = MutableLiveData<Decoct>()

    val drugAlt = MutableLiveData<Drug>()

    private val unusedData = MutableLiveData<Any>()

    val drugsResult = MutableLiveData<Drug>()
    val fenmeRen = MutableLiveData<Drug>()
    val successFlag = MutableLiveData<Boolean>()

    //warning 警告
    val tabooData = MutableLiveData<DrugTaboo>()
    /**
     * This is the same LiveData object as tabooData under a second name, so observers of either
     * one see the same values.
     */
    val tabooLiveData = tabooData

    /**
     * isCheck only sets the launcher's toast flag; the error block still calls
     * showToast(e.message) whatever isCheck is.
     */
    fun loadDrugTaboo(drugType: Int, items: MutableList<Drug.DrugBean>, isCheck: Boolean) {
        launchOnlySuccess({ DrugTabooLoader(drugType, items)() }, {
            tabooData.value = it
        }, { e ->
            showToast(e.message)
        }, showToast = isCheck, showLoading = false)
    }


    fun searchDrug(simpleName : String , genericName : String) {
        launchOnlySuccess({ DrugSearchTask(simpleName, genericName)() }, {
            drug.value = it
        }, { e ->
            showToast(e.message)
        }, showToast = false, showLoading = false)
    }


    /**
     * Writes to the same drug LiveData as searchDrug, so observers cannot tell which call produced
     * a value. This call adds hospital and drug type to the request.
     */
    fun queryDrugInfo(simpleName: String, genericName: String, hospitalId: String, drugType: Int) {
        launchOnlySuccess(
            { DrugQueryTask(simpleName, genericName, hospitalId, drugType)() },
            { drug.value = it },
            { e -> showToast(e.message) },
            showToast = false,
            showLoading = false
        )
    }

    fun saveFenmeRen(drugReq : DrugReq,
        hospital_id: String,
        items: MutableList<Drug.DrugBean>,
        drug_type: String, total_num: String
    ) {
        launchUI {
            // hideLoading is called from HideLoadingHandler, the third block passed to
            // handleException.
            showLoading(false)
            handleException({
                // Nothing is returned here, because MatchDrugItemsTask posts its result to
                // drugsResult itself.
                SaveDrugItemsTask(this@FenmeRenViewModel,drugReq, items, hospital_id, drug_type, total_num)()
            },
                { e -> ShowErrorHandler(this@FenmeRenViewModel)(e) },
                { HideLoadingHandler(this@FenmeRenViewModel)() }
            )
        }
    }

    /**
     * 提交処方
     * @param hospital_id String
     * @param items MutableList<Drug.DrugBean>
     * @param drug_type String
     * @param total_num String
     */
    fun saveDrugItems(
        hospital_id: String,
        items: MutableList<Drug.DrugBean>,
        drug_type: String, total_num: String
    ) {
        // The submit result is applied by FenmeRenDrugSetter and failures by FenmeRenErrorHandler.
        // No toast or loading here.
        launchOnlySuccess(
            SubmitDrugsCoroutine(hospital_id, items, drug_type, total_num),
            FenmeRenDrugSetter(this),
            FenmeRenErrorHandler(this),
            showToast = false,
            showLoading = false
        )
    }
}
