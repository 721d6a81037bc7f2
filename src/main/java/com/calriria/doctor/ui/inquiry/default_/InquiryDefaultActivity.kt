package com.calriria.doctor.ui.inquiry.default_

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityInquiryListBinding
import com.calriria.doctor.repository.InquiryRepository
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.inquiry3.InquiryListObserver
import app.inquiry3.InquiryRefreshObserver
import app.inquiry3.InquiryTypeObserver
import app.inquiry3.InquirySetter
import app.inquiry3.errorToastHandler
import app.inquiry3.loadInquiryRequest

class InquiryDefaultActivity : BaseBindingActivity<ActivityInquiryListBinding>() {
    @Keep
    @BindViewModel(model = InquiryDefaultViewModel::class)
    lateinit var mViewModel: InquiryDefaultViewModel

    //默认问诊类型ID
    var inquiryId = -1

    /**
     * Records the clicked sheet's type as the selected ID, or -1 when the type is null, and then
     * loads the questionnaires to choose this type's default from.
     */
    val adapter = InquiryDefaultAdapter {
        //记录选中的问诊类型
        inquiryId = it.inquirySheetType?.toInt() ?: -1
        val model = mViewModel
        // All questionnaires load for the choice popup (InquiryTypeObserver); picking one sets it
        // as this type's default (InquirySelectAction).
        model.launchOnlySuccess({
            loadInquiryRequest()
        }, InquirySetter(model), {
            errorToastHandler(model, it)
        }, {}, true, false)
    }

    val viewModel: InquiryDefaultViewModel
        get() = mViewModel

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "默认问诊单设置")
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter

        // loadInquiry delivers its result here, so InquiryListObserver is the observer that
        // receives the list.
        mViewModel.selectedInquiryLiveData.observe(this, InquiryListObserver(this))
        mViewModel.inquiryLiveData.observe(this, InquiryTypeObserver(this))
        mViewModel.emptyLiveData.observe(this, InquiryRefreshObserver(this))
        // All observers are registered before this call, so the loaded list has somewhere to go.
        mViewModel.loadInquiry(true)
    }
}
