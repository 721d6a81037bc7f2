/*
 * Holds the direction data that the selection screen observes through LiveData.
 */
package com.calriria.doctor.ui.auth.direct

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Direction

class DirectionViewModel : AbsViewModel() {
    val directionLiveData = MutableLiveData<Direction>()
}
