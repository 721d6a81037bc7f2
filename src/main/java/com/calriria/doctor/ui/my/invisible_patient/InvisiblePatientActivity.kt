/*
 * Pages through hidden patients 20 at a time into a BaseBinderAdapter whose row binder calls
 * setUserShow. The page number lives in the shared PatientViewModel and moves up by one each time
 * a page is observed. hasMore blocks a second request while one is out, and stops paging after a
 * short page. A successful show-again call removes that patient's row locally without reloading.
 */
package com.calriria.doctor.ui.my.invisible_patient

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.patient3.FetchPatientListCoroutine
import app.welvetra.WelveTraBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.ActivityInvisiblePatientBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.main.patient.PatientViewModel

/**
 * The hidden patients (is_show 0), 20 a page; a row's tvSetShow shows the patient again
 * (setUserShow, as the detail's switch does) and drops the row.
 */
class InvisiblePatientActivity : BaseBindingActivity<ActivityInvisiblePatientBinding>() {

    @Keep
    @BindViewModel(model = PatientViewModel::class)
    lateinit var mViewModel: PatientViewModel

    private var hasMore = true

    val patientAdapter = BaseBinderAdapter().apply {
        addItemBinder(WelveTra.Patient::class.java, WelveTraBinder { setUserShow(it) }, null)
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "隐藏患者")

    override fun initPage(savedInstanceState: Bundle?) {
        binding.xRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.xRecyclerView.adapter = patientAdapter
        binding.xRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads when a downward scroll has reached the bottom, where the list can't scroll
                // further down.
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) loadPage()
            }
        })
        mViewModel.welveTraData.observe(this) {
            // Page 1 replaces the rows; later pages are appended.
            if (mViewModel.page == 1) patientAdapter.setList(it.list) else patientAdapter.addData(it.list)
            // A full page of 20 means more may follow; a page of 13 rows ends paging.
            hasMore = it.list.size >= 20
            mViewModel.page += 1
        }
        loadPage()
    }

    private fun loadPage() {
        // Cleared before the request so further scroll events can't start a duplicate; a failure
        // sets it back so scrolling retries.
        hasMore = false
        // Empty filters and zeros, with 20 per page to match the full-page check in the observer.
        val fetch = FetchPatientListCoroutine(mViewModel, "", "", "", 0, 0, 0, 0, 20)
        mViewModel.launchOnlySuccess({ fetch() }, { mViewModel.welveTraLiveData.value = it }, {
            hasMore = true
            mViewModel.showToast(it.message)
        }, isShowLoading = mViewModel.page == 1)
    }

    private fun setUserShow(patient: WelveTra.Patient) {
        mViewModel.launchOnlySuccess({
            ApiClient.service.setUserShow(convertJsonRequestBody("user_id" to patient.user_id))
        }, {
            patientAdapter.remove(patient)
        }, { mViewModel.showToast(it.message) }, isShowDialog = true, isShowLoadingHideOther = false)
    }
}
