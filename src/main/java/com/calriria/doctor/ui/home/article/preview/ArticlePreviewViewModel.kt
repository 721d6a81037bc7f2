/*
 * Holds the fetched article in liveArticle for the preview activity to observe.
 */
package com.calriria.doctor.ui.home.article.preview

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PatientArticleInfo

class ArticlePreviewViewModel : AbsViewModel() {
    val liveArticle = MutableLiveData<PatientArticleInfo>()
}
