/*
 * Holds the system template data as LiveData for the fragment, and fetches template pages through
 * launchOnlySuccess. The fetch, success, error and finishing stages are each passed as a callback
 * object bound to this view model. categoryData and templateData are the same instances as
 * categoryLiveData and templateLiveData.
 */
package com.calriria.doctor.ui.home.template.system

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.data.Template
import com.calriria.doctor.repository.PrescriptionRepository

import template.system.callbacks.FetchTemplatesCoroutine
import template.system.callbacks.HideLoadingRetryCoroutine
import template.system.callbacks.TemplateDataCallback
import template.system.callbacks.TemplateErrorCallback

/**
 * Description: 系统处方
 *
 */

class SystemTemplateViewModel : AbsViewModel() {
    /**
     * The repository singleton is fetched on the first access to repository.value, not when the
     * view model is built.
     */
    val repository = lazy { PrescriptionRepository.getInstance() }
    val categoryLiveData = MutableLiveData<TcmTemplateCategory>()
    val categoryData: MutableLiveData<TcmTemplateCategory> = categoryLiveData
    val templateLiveData = MutableLiveData<Template>()
    val templateData: MutableLiveData<Template> = templateLiveData

    /**
     * keywords, clinicId and page go into the fetch stage unchanged; a null clinicId is passed
     * through as it is.
     */
    fun loadTemplates(keywords: String, clinicId: Int?, page: Int) {
        launchOnlySuccess(
            FetchTemplatesCoroutine(this, keywords, clinicId, page),
            TemplateDataCallback(this),
            TemplateErrorCallback(this),
            HideLoadingRetryCoroutine(this),
            false,
            false,
            false
        )
    }
}
