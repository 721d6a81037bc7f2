/*
 * Holds the loaded feedback data and three Empty-typed signals for commit, comment and reward.
 * FeedbackActivity observes all four.
 */
package com.calriria.doctor.ui.feedback

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Feedback

class FeedbackViewModel : AbsViewModel() {

    val feedbackData = MutableLiveData<Feedback>()

    val commitSuccess = MutableLiveData<Empty>()

    val commentSuccess = MutableLiveData<Empty>()

    val rewardSuccess = MutableLiveData<Empty>()

}
