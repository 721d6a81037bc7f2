/*
 * Lets the user pick one complaint type from a fetched list, optionally type a reason, and submit
 * it. initPage subscribes to the list and submit-result LiveData before setupViews starts the list
 * request. setupViews also runs again on a new intent after the selection is cleared, so it must
 * not add a second item decoration. The submit handler reads the selected Report from the adapter,
 * including the input_desc that ReportAdapter writes as the user types.
 */
package com.calriria.doctor.ui.home.report

import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import app.config.AppSession
import app.context.ContextHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Report
import com.calriria.doctor.databinding.ActivityReportBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.home.report.ComplaintErrorToast
import app.home.report.ComplaintResultSetter
import app.home.report.ComplaintSubmitter
import app.home.report.ReportErrorToast
import app.home.report.ReportListFetcher
import app.home.report.ReportListSetter
import app.theme.ColorResolver
import app.util4.ToastUtils2
import app.util.callPhone
import app.util.setColoredText
import app.util.setThrottleClick as click

/**
 * 投诉
 * @FileName:
 *     com.calriria.doctor.ui.home.report.ReportActivity
 */
class ReportActivity : BaseBindingActivity<ActivityReportBinding>() {
    @BindViewModel(model = ReportViewModel::class)
    @Keep
    lateinit var viewModel: ReportViewModel
    /**
     * Picking any row other than the free-text type "0" closes the keyboard and moves focus to the
     * content layout, away from the text field.
     */
    private val adapter = ReportAdapter { report, _ ->
        // 如果点击其他选项，隐藏键盘并清除焦点
        if (report.complaint_type_id != "0") {
            KeyboardUtils.hideSoftInput(this@ReportActivity)
            binding.contentLayout.requestFocus()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Clears the previous choice so the reloaded page starts with no row selected.
        adapter.selectedPosition = -1
        setupViews()
    }

    override fun initPage(bundle: Bundle?) {
        viewModel.reportListLiveData.observe(this) { reportList ->
            adapter.setList(reportList.list)
        }
        viewModel.submitResultLiveData.observe(this) {
            showToast("提交成功！平台将尽快与您取得联系。")
            // A successful submit closes the page after the toast.
            finish()
        }
        setupViews()
    }

    private fun setupViews() {
        binding.apply {
            // setupViews can run more than once, and each call would otherwise add another spacing
            // decoration.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    CommonLinearLayoutItemDecoration(itemSpacing = 2131165484)
                )
            }
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter

            // With a null config or phone number, the label shows an empty number and tapping it
            // does nothing.
            AppSession.requestConfig { config ->

                // 设置显示投诉电话标题
                tvPhone.setColoredText(
                    "联系电话：${config?.platform_phone ?: ""}",
                    config?.platform_phone ?: "",
                    ColorResolver.getColor(ContextHelper.getContext(), 2131100125)
                )
                click(tvPhone) {
                    config?.platform_phone?.let {
                        callPhone(it, this@ReportActivity)
                    }
                }
            }

            // 提交按钮点击监听
            click(confirmTv) {
                // A selectedPosition of -1 means nothing is chosen, so the user is asked to pick a
                // type and no request is sent.
                val selectedItem = if (adapter.selectedPosition == -1) {
                    ToastUtils2.showShort("请选择投诉类型")
                    null
                } else {
                    adapter.getItem(adapter.selectedPosition) as Report
                }
                selectedItem?.let { item ->
                    // 如果是其他投诉类型但输入框为空，显示错误信息
                    if (item.complaint_type_id == "0" && item.input_desc.isNullOrEmpty()) {
                        showToast("请填写投诉原因")
                        return@click
                    }

                    // Type "0" sends the typed reason as the description, or an empty string if it
                    // is null; every other type sends its fixed complaint_desc.
                    viewModel.launchOnlySuccess(
                        { ComplaintSubmitter(viewModel, item.complaint_type_id, item.complaint_title, if (item.complaint_type_id == "0") item.input_desc
                            ?: "" else item.complaint_desc)() },
                        ComplaintResultSetter(viewModel),
                        { ComplaintErrorToast(viewModel)(it) },
                        showLoading = true,
                        useLocal = false
                    )

                }
            }

            viewModel.launchOnlySuccess(
                { ReportListFetcher(viewModel)() },
                ReportListSetter(viewModel),
                { ReportErrorToast(viewModel)(it) },
                showLoading = true,
                useLocal = true
            )
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "投诉")
    }

}
