/*
 * Holds the Question LiveData that the detail screen observes. The public property is the same
 * mutable instance as the private field, so outside code can post to it. The repository is created
 * only on first access.
 */
package com.calriria.doctor.ui.advisory.question

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Question
import com.calriria.doctor.repository.AdvisoryRepository

class QuestionViewModel : AbsViewModel() {

    private val questionLiveData = MutableLiveData<Question>()
    val question: MutableLiveData<Question> = questionLiveData

    private val repository by lazy { AdvisoryRepository.getInstance() }

}
