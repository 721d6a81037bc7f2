/*
 * Account-deletion page: on open it asks the repository for the deletion description and fills the
 * equity and conditions texts, and the cancel button, once the agreement checkbox is ticked,
 * submits the deletion request. Both requests go through viewModel.launchOnlySuccess and deliver
 * their results by setting LiveData values, which the observers registered here turn into UI
 * updates.
 */
package com.calriria.doctor.ui.my.setting.delete

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityDeleteAccountBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.util.setThrottleClick as onClick
import app.util4.DoctorRouter
import app.util.TextViewUtils

/**
 * 注销账号页面
 */
class DeleteAccountActivity : BaseBindingActivity<ActivityDeleteAccountBinding>() {

    @Keep
    @BindViewModel(model = DeleteAccountViewModel::class)
    lateinit var viewModel: DeleteAccountViewModel

    override fun initPage(savedInstanceState: Bundle?) {
        val textMsg = "我已阅读并同意以上《医生账号注销协议》"
        val protocolMsg = "《医生账号注销协议》"
        // Makes the bracketed agreement title, which appears inside the full sentence, tappable in
        // common_blue_color; tapping it routes to recipelGuide with article group type 25.
        TextViewUtils.setClickableProtocol(
            binding.tvProtocol, textMsg, protocolMsg,
            R.color.common_blue_color
        ) {
            DoctorRouter.route(this, "recipelGuide", "EXTRA_ARTICLE_GROUP_TYPE" to 25)
        }


        viewModel.cancelDescLive.observe(this) {
            //权益内容
            binding.textView2.text = it.equity_content
            //申请条件
            binding.textView1.text = it.meet_conditions
        }
        // The content of the submit response is ignored: any success shows the pending-review
        // toast and closes the page.
        viewModel.submitResultLive.observe(this) {
            showToast("提交成功！请等待平台审核，审核通过后将自动注销账号。")
            finish()
        }

        binding.btnCancel.onClick {
            // If the checkbox is not ticked, no request is sent and only a reminder toast appears.
            if (binding.checkBox.isChecked) {
                viewModel.launchOnlySuccess(
                    block = {
                        viewModel.repository.deleteAccount()
                    },
                    success = { viewModel.submitResultLive.value = it },
                    error = { showToast(it.message) },
                    isShowLoading = false
                )
            } else {
                showToast("请先阅读《医生账号注销协议》")
            }
        }
        viewModel.launchOnlySuccess(
            block = {
                viewModel.repository.queryCancelDescInfo()
            },
            success = { viewModel.cancelDescLive.value = it },
            error = { showToast(it.message) },
            isShowLoading = true
        )
    }

    override fun createTitleLayout(): TitleLayout? {
        return CommonTitleLayout(this, "注销账号")
    }
}
