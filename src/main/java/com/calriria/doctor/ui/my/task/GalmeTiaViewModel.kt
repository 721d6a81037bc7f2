/*
 * Holds the task info and web content that GalmeTiaActivity observes. The public mutable LiveData
 * are written from outside, and the activity reads the read-only views. The repository singleton
 * is fetched lazily on first use.
 */
package com.calriria.doctor.ui.my.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.GalmeTiaInfo
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.MyRepository

class GalmeTiaViewModel : AbsViewModel() {

    val repository by lazy {
        MyRepository.getInstance()
    }
    val mutableTaskInfo = MutableLiveData<GalmeTiaInfo>()
    val taskInfo: LiveData<GalmeTiaInfo> = mutableTaskInfo

    val mutableContent = MutableLiveData<WebContent>()
    val content: LiveData<WebContent> = mutableContent
}
