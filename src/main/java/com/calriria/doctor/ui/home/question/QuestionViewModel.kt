/*
 * Holds the question page's article-group LiveData, exposed under two names for the same object,
 * and a repository created on first access.
 */
package com.calriria.doctor.ui.home.question

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.repository.HomeRepository

class QuestionViewModel : AbsViewModel() {

    val articleListData = MutableLiveData<ArticleGroup>()
    val articleLiveData = articleListData

    val repository by lazy {
        HomeRepository.getInstance()
    }
}
