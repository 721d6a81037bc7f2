/*
 * Sets up the inquiry settings screen. It subscribes to the view model's four LiveData streams and
 * to the "REFRESH_INQUIRY_LIST" bus event, binds a MultiTypeAdapter with two binders for
 * InquiryBean to the recycler view, wires throttled click actions to the layout's views, and then
 * starts the first load with sheet(true). Data flows from the view model through the observer
 * classes, which each get this activity as a constructor argument. Observers are attached before
 * the load call, so the first results already have a receiver.
 */
package com.calriria.doctor.ui.inquiry.setting

import android.os.Bundle

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.databinding.ActivityInquirySettingBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

import app.chat.EventBus as MessageBus
import app.util.setThrottleClick as clickBindSelector

import inquiry.InquiryItemAdapter
import inquiry.InquiryDeleteAdapter

import me.drakeet.multitype.withKClassLinker
import inquiry.setting.InquiryTypeSelector

import settings.EmptyObserver
import inquiry.setting.InquiryItemClickListener
import settings.InquiryListObserver
import inquiry.setting.OpenAddInquiryAction
import inquiry.setting.OpenDefaultInquiryAction
import settings.RefreshInquiryObserver
import inquiry.setting.RemovedItemObserver
import inquiry.setting.SaveInquiryAction
import settings.SheetAndInquiryObserver
import inquiry.setting.ToggleSwitchAction

import me.drakeet.multitype.MultiTypeAdapter

class InquirySettingActivity : BaseBindingActivity<ActivityInquirySettingBinding>() {

    @Keep
    @BindViewModel(model = InquirySettingViewModel::class)
    lateinit var mViewModel: InquirySettingViewModel

    val adapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * Read-only alias that returns the injected instance on every access, exposing the view model
     * without the mutable lateinit field.
     */
    val viewModel: InquirySettingViewModel
        get() = mViewModel

    override fun initPage(savedInstanceState: Bundle?) {
        mViewModel.sheetAndInquiryView.observe(this, SheetAndInquiryObserver(this))
        mViewModel.emptyLiveData.observe(this, EmptyObserver(this))
        mViewModel.countLiveData.observe(this, RemovedItemObserver(this))
        mViewModel.inquiryLiveData.observe(this, InquiryListObserver(this))
        MessageBus.get("REFRESH_INQUIRY_LIST").observe(this, RefreshInquiryObserver(this))

        binding.apply {
            // one item type, two binders; the selector picks which binder renders an item
            val registry = adapter.register(InquiryBean::class.java)
            // Inside binding.apply, this is the binding, so the click listener and the toggle
            // action receive both the binding and the activity.
            registry.to(
                InquiryItemAdapter(),
                InquiryDeleteAdapter(InquiryItemClickListener(this, this@InquirySettingActivity))
            ).withKClassLinker(InquiryTypeSelector)
            slideRecyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    itemSpacing = R.dimen.dp_15
                )
            )
            slideRecyclerView.adapter = adapter
            firstLinearLayout.clickBindSelector(OpenAddInquiryAction(this@InquirySettingActivity))
            secondLinearLayout.clickBindSelector(SaveInquiryAction(this@InquirySettingActivity))
            toggleSwitch.clickBindSelector(ToggleSwitchAction(this@InquirySettingActivity, this))
            contentLayout.clickBindSelector(OpenDefaultInquiryAction(this@InquirySettingActivity))
        }
        mViewModel.sheet(true)
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "问诊单/随访单")
}
