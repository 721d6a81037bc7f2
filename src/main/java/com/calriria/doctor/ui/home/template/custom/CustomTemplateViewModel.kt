/*
 * Loads the user's custom templates for a keyword and page, and exposes the results and refresh
 * signals as LiveData. loadTemplates hands launchOnlySuccess a request, a success handler, an
 * error handler and a hide-loading action, each built with this view model. refreshFlag and
 * deleteResult return the same source, so a delete outcome and a refresh request reach the same
 * observers.
 */
package com.calriria.doctor.ui.home.template.custom

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Template
import com.calriria.doctor.repository.PrescriptionRepository
import app.template2.HideLoadingAction
import app.template2.SearchTemplatesErrorHandler
import app.template2.SearchTemplatesRequest
import app.template2.SearchTemplatesSuccessHandler

@StabilityInferred(parameters = 0)
class CustomTemplateViewModel : AbsViewModel() {
    /**
     * Resolved from PrescriptionRepository.instance on first access to value, not when the view
     * model is constructed.
     */
    val repository: Lazy<PrescriptionRepository> =
        lazy { PrescriptionRepository.instance }
    val templateSource = MutableLiveData<Template>()
    /**
     * Public alias of templateSource; both names refer to one LiveData.
     */
    val template: MutableLiveData<Template> = templateSource
    private val refreshFlagSource = MutableLiveData<Boolean>()
    val refreshFlag: MutableLiveData<Boolean> = refreshFlagSource
    /** A deleted template raises the refresh flag, so the list reloads. */
    val deleteResult: MutableLiveData<Boolean> get() = refreshFlagSource

    fun loadTemplates(keywords: String, pageNum: Int) {
        launchOnlySuccess(
            { SearchTemplatesRequest(this@CustomTemplateViewModel, keywords, pageNum)() },
            SearchTemplatesSuccessHandler(this),
            { SearchTemplatesErrorHandler(this@CustomTemplateViewModel)(it) },
            HideLoadingAction(this),
            false,
            false,
            false
        )
    }
}
