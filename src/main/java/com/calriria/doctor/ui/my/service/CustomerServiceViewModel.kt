/*
 * Holds the customer-service info and article groups for the page. serviceInfo and articleGroups
 * refer to the same MutableLiveData objects as the Data fields, so values can be set through
 * either name.
 */
package com.calriria.doctor.ui.my.service

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.data.CustomerServiceInfo
import com.calriria.doctor.repository.CustomerServiceInfoRepository

class CustomerServiceViewModel : AbsViewModel() {

    val repository by lazy { CustomerServiceInfoRepository.instance }

    val serviceInfoData = MutableLiveData<CustomerServiceInfo>()
    val serviceInfo = serviceInfoData

    val articleGroupData = MutableLiveData<ArticleGroup>()
    val articleGroups = articleGroupData

}
