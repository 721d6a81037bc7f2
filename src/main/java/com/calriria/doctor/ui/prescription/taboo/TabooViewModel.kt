/*
 * Holds the taboo screen's state: the taboo LiveData, also exposed as taboos (the same object),
 * lazily created repository and DAO handles, and a separate in-memory tabooCache list.
 */
package com.calriria.doctor.ui.prescription.taboo

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.vo.Taboo

import database.DatabaseHolder
import database.TabooDao

class TabooViewModel : AbsViewModel() {

    val tabooLiveData = MutableLiveData<List<Taboo>>()
    val taboos = tabooLiveData
    val prescriptionRepository: PrescriptionRepository by lazy { PrescriptionRepository.getInstance() }
    val tabooDao: TabooDao by lazy { DatabaseHolder.doctorDB.tabooDao() }
    val tabooCache = arrayListOf<Taboo>()
}
