/*
 * Shows a case summary page in a WebView and turns the intent's status code into a title and
 * bottom-bar buttons, each wired to a listener class. caseAction records the pending action. The
 * CONTENT_DESC observer reads it when content arrives and then asks whether to save, opens the
 * signature popup, or submits through the view model. On statuses 0 and 5, a back press calls the
 * page's getInfo() script instead of leaving at once. Intent extras are read once in initPage into
 * the lateinit fields used by the rest of the class and the companion helpers.
 */
package com.calriria.doctor.ui.prescription.case_

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import app.chat.EventBus
import app.config.WebViewConfigurator
import app.prescription.casedetail.CancelCaseListener
import app.prescription.casedetail.ChangeStatusFiveListener
import app.prescription.casedetail.ChangeStatusThreeListener
import app.prescription.casedetail.DeleteDraftConfirmListener
import app.prescription.casedetail.ReloadInfoThreeAltListener
import app.prescription.casedetail.ReloadInfoThreeListener
import app.prescription.casedetail.ResultObserver
import app.prescription.casedetail.SignatureUploadCallback
import app.prescription.casedetail.StartCaseDetailIntentAltListener
import app.prescription.casedetail.StartCaseDetailIntentListener
import app.prescription.casedetail.StatusSixClickListener
import app.prescription.casedetail.TopBackClickListener
import app.util.setThrottleClick
import com.elrivia.code.annotation.BindViewModel
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityPatientCaeListBinding
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import com.calriria.doctor.view.popup.CommonTextPopup
import popup.PopupConfig

class SolteFenDetailActivity : BaseBindingActivity<ActivityPatientCaeListBinding>() {

    companion object {
        const val EXTRA_INQUIRY_ID = "EXTRA_INQUIRY_ID"
        const val EXTRA_CASE_STATUS = "EXTRA_CASE_STATUS"
        const val EXTRA_CASE_STATUS_DESC = "EXTRA_CASE_STATUS_DESC"
        const val EXTRA_CASE_URL = "EXTRA_CASE_URL"
        const val EXTRA_CASE_CONTENT = "EXTRA_CASE_CONTENT"

        /**
         * Wraps the action code v and the summary content in a SignatureUploadCallback so both
         * travel with the popup. The popup gets a fresh PopupConfig before s() is called.
         */
        internal fun showWriteSignPopup(context: SolteFenDetailActivity, v: Int, content: String?) {
            // 医生手签弹窗
            val popupConfig = PopupConfig()
            val popupView: BasePopupView = WriteSignPopup(context, context, true, SignatureUploadCallback(context, v, content))
            popupView.a_5 = popupConfig
            popupView.s()
        }

        /**
         * Forces the readonly query value to 0, e.g. "...?readonly=1&id=7" becomes
         * "...?readonly=0&id=7". A URL without a "readonly=" pair comes back unchanged.
         */
        fun fixEditorUrl(context: SolteFenDetailActivity): String {
            val rurl = context.mUrl
            return if(rurl.isNotEmpty() && rurl.contains("readonly")){
                val regex = "(readonly=[^&]*)".toRegex()
                regex.replace(rurl, "readonly=0")
            } else rurl
        }
    }

    @BindViewModel(model = SolteFenViewModel::class)
    @Keep
    lateinit var mViewModel: SolteFenViewModel

    /**
     * The CONTENT_DESC observer acts only on -1, 3 and 6. Any other value, including the initial
     * 0, makes it ignore incoming content.
     */
    var caseAction = 0
    lateinit var mInquiryId: String
    lateinit var mStatus: String
    lateinit var mUrl: String
    lateinit var mContent: String

    override fun onBackPressed() {
        // toIntOrNull sends a missing or non-numeric status to the normal back handling instead of
        // throwing.
        when (mStatus.toIntOrNull()) {
            0, 5 -> {
                // Marks a leave attempt, so the observer compares the received content with
                // mContent.
                caseAction = -1
                binding.webView.loadUrl("javascript:getInfo()")
            }
            else -> super.onBackPressed()
        }
    }

    /** "不保存" of the save prompt: closes the screen without sending the edited content. */
    fun leaveWithoutSaving() {
        finish()
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so mStatus may not parse; the status switch
        // below catches that.
        mInquiryId = intent.getStringExtra(EXTRA_INQUIRY_ID) ?: ""
        mStatus = intent.getStringExtra(EXTRA_CASE_STATUS) ?: ""
        mUrl = intent.getStringExtra(EXTRA_CASE_URL) ?: ""
        mContent = intent.getStringExtra(EXTRA_CASE_CONTENT) ?: ""

        EventBus.get<String>("CONTENT_DESC").observe(this, Observer<String> { content ->
            when(caseAction){
                -1 -> if(content.isNotEmpty() && content != mContent) {
                    CommonTextPopup.newInstance(this, "提示", "是否保存本次修改的内容？", "不保存", "保存",
                        false, RefreshDetailAction(this), SubmitContentAction(this, content)).s()
                } else super.onBackPressed()
                // Both actions refuse an empty summary with a toast. Action 3 goes through the
                // hand-signature popup first, while 6 submits at once with null in place of a
                // signature.
                3 -> if(content.isEmpty()) showToast("摘要不能为空") else showWriteSignPopup(this, caseAction, content)
                6 -> if(content.isEmpty()) showToast("摘要不能为空") else mViewModel.submitCase(mInquiryId, null, caseAction, content)
            }
        })
        // view
        binding.topBack.setOnClickListener(TopBackClickListener(this))
        // status value
        mViewModel.result.observe(this, ResultObserver)
        // toInt throws on an empty or non-numeric status. The catch then hides the bottom bar and
        // leaves the title as laid out.
        try {
            when(mStatus.toInt()) {
            // Status 0 means no summary yet and 5 means a draft. Both offer a temporary-save
            // button, but only a draft shows the delete action.
            0, 5 -> {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.tvPass.visibility = View.VISIBLE
                binding.tvReject.visibility = View.GONE
                binding.tvModify.visibility = View.VISIBLE
                binding.tvPass.text = "确认，发送患者"
                binding.topStatus.text = if(mStatus.toInt() == 0) "暂无摘要" else "草稿"
                binding.tvModify.text = "暂存"
                binding.tvModify.setThrottleClick(StatusSixClickListener(this, binding))
                 if(mStatus.toInt() == 5) {
                    binding.topDeleteAction.visibility = View.VISIBLE
                    binding.topDeleteAction.setThrottleClick(DeleteDraftConfirmListener(this))
                 } else {
                    binding.topDeleteAction.visibility = View.GONE
                }
                binding.tvPass.setThrottleClick(ReloadInfoThreeListener(this, binding))
            }
            // Awaiting confirmation: the doctor can edit, reject or confirm.
            1, 2 -> {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.tvPass.visibility = View.VISIBLE
                binding.tvReject.visibility = View.VISIBLE
                binding.tvModify.visibility = View.VISIBLE
                binding.tvPass.text = "确认，发送患者"
                binding.topStatus.text = "待确认"
                binding.tvModify.text = "修改"
                binding.tvModify.setThrottleClick(StartCaseDetailIntentListener(this, binding))
                binding.tvReject.setThrottleClick(CancelCaseListener(this))
                binding.tvPass.setThrottleClick(ChangeStatusThreeListener(this))
            }
            3 -> {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.tvPass.visibility = View.VISIBLE
                binding.tvReject.visibility = View.GONE
                binding.tvPass.text = "再次发送患者"
                binding.topStatus.text = "已发患者"
                binding.tvModify.text = "修改"
                binding.tvModify.setThrottleClick(StartCaseDetailIntentAltListener(this, binding))
                binding.tvPass.setThrottleClick(ChangeStatusFiveListener(this))
            }
            // Rejected cases show no bottom bar.
            4 -> {
                binding.bottomLayout.visibility = View.GONE
                binding.topStatus.text = "已驳回"
            }
            // The title comes from the caller's description extra, and only the confirm button is
            // shown.
            99 -> {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.tvPass.visibility = View.VISIBLE
                binding.tvReject.visibility = View.GONE
                binding.tvModify.visibility = View.GONE
                binding.tvPass.text = "确认，发送患者"
                binding.topStatus.text = intent.getStringExtra(EXTRA_CASE_STATUS_DESC) ?: ""
                binding.tvPass.setThrottleClick(ReloadInfoThreeAltListener(this, binding))
            }
                else -> {
                    binding.topStatus.visibility = View.GONE
                    binding.bottomLayout.visibility = View.GONE
                }
            }
        }catch (ex: Exception) {
            binding.bottomLayout.visibility = View.GONE
        }

        // 加载网页
        WebViewConfigurator.setupWebView(this, binding.webView, binding.progressBar)
        binding.webView.loadUrl(mUrl)
    }

    /**
     * Only the superclass runs, so the fields set from the first intent in initPage keep their
     * values.
     */
    override fun onNewIntent(intent: Intent) { super.onNewIntent(intent) }
}
