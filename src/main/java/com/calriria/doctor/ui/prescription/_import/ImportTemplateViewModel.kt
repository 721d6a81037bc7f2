/*
 * Holds the import screen's search parameters and fetched template data in LiveData. search only
 * stores a (keywords, disease) pair. getTemplateList runs the repository query for one page
 * through launchOnlySuccess and posts the result to importLiveData; its other two callbacks do
 * nothing. Each public *Data property is the same object as its *LiveData field, so a write
 * through either reaches every observer.
 */
package com.calriria.doctor.ui.prescription._import

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.repository.PrescriptionRepository

class ImportTemplateViewModel : AbsViewModel() {

    val repository by lazy {
        PrescriptionRepository.getInstance()
    }

    val categoryLiveData = MutableLiveData<TcmTemplateCategory>()

    val categoryData: MutableLiveData<TcmTemplateCategory> = categoryLiveData

    /**
     * keywords to search
     */
    private val searchLiveData = MutableLiveData<Pair<String, String>>()
    val searchData: MutableLiveData<Pair<String, String>> = searchLiveData

    val importLiveData = MutableLiveData<ImportTemplate>()
    val importData: MutableLiveData<ImportTemplate> = importLiveData

    val importResultLiveData = MutableLiveData<ImportTemplate>()
    val importResultData: MutableLiveData<ImportTemplate> = importResultLiveData

    fun search(keywords: String, disease_str: String) {
        searchLiveData.value = Pair(keywords, disease_str)
    }

    fun getTemplateList(keywords: String, disease_str: String, page: Int, isShowLoading: Boolean) {
        launchOnlySuccess(
            { repository.searchImportTemplates(1, keywords, disease_str, 0, page) },
            { importLiveData.value = it },
            { },
            { },
            isShowLoading,
            false,
            false
        )
    }

}
