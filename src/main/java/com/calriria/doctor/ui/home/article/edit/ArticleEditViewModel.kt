/*
 * Holds the LiveData ArticleEditActivity observes: one carries an ArticleId, the other an Empty
 * publish result.
 */
package com.calriria.doctor.ui.home.article.edit

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.data.Empty

class ArticleEditViewModel : AbsViewModel() {
    val articleIdLive = MutableLiveData<ArticleId>()
    val publishResultLive = MutableLiveData<Empty>()
}
