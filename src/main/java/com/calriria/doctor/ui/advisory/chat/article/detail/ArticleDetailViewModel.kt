/*
 * Holds only the article detail LiveData. ArticleInfoSetter, which receives this view model, fills
 * it on success.
 */
package com.calriria.doctor.ui.advisory.chat.article.detail

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PatientArticleInfo

class ArticleDetailViewModel : AbsViewModel() {
    val articleInfo = MutableLiveData<PatientArticleInfo>()
}
