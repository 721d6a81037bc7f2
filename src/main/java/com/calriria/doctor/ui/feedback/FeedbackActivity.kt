/*
 * Runs the platform reward consultation screen. On start it attaches observers to the four
 * LiveData fields of FeedbackViewModel and launches a first request, whose result goes to
 * FeedbackStatusSetter. The title bar's action button then looks at the status field. It either
 * shows a confirmation popup or opens RewardResultActivity. Confirming the popup launches a
 * fetchIncome request with a loading indicator, and any error is shown as a toast.
 */
package com.calriria.doctor.ui.feedback

import android.os.Bundle
import androidx.annotation.Keep
import app.feedback.CommentResultObserver
import app.feedback.CommitResultObserver
import app.feedback.FeedbackErrorHandler
import app.feedback.FeedbackFetcher
import app.feedback.FeedbackStateObserver
import app.feedback.FeedbackStatusSetter
import app.feedback.fetchIncome
import app.feedback.RewardNavigationObserver
import app.feedback.SetEmptyResultLambda
import app.feedback.showErrorToast
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.Feedback
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonTextPopupView
import popup.PopupConfig

/**
 * 平台奖励咨询界面
 */
class FeedbackActivity : PageActivity() {

    @BindViewModel(model = FeedbackViewModel::class)
    @Keep
    lateinit var mViewModel: FeedbackViewModel

    val commitFragment by lazy { FeedbackCommitFragment() }
    val commentFragment by lazy { FeedbackCommentFragment() }

    var currentFragment: PageFragment? = null

    /**
     * Built once, on first use. The callbacks can refer back to feedbackPopup because they run
     * only on a click, and by then the lazy value has been assigned.
     */
    private val feedbackPopup: BasePopupView by lazy {
        val popupConfig = PopupConfig()
        val popupView: BasePopupView = CommonTextPopupView(
            this,
            "平台奖励咨询",
            "如果您需要咨询平台奖励方面的问题，请点提交。客服人员会主动为您解答。",
            "取消", "提交", false,
            object : CommonTextPopupView.Callback {
                override fun onLeftClick() {
                    feedbackPopup.dismiss()
                }

                // The popup is dismissed before the request starts, so the loading indicator asked
                // for by isShowLoading = true is not hidden behind it.
                override fun onRightClick() {
                    feedbackPopup.dismiss()
                    mViewModel.run {
                        launchOnlySuccess(
                            { fetchIncome() },
                            SetEmptyResultLambda(this),
                            { showErrorToast(mViewModel, it) },
                            isShowLoading = true
                        )
                    }
                }
            }
        )
        popupView.popupInfo = popupConfig
        popupView
    }

    /**
     * Null until something assigns it. The title action handles null the same way as any nonzero
     * status value: it shows the popup.
     */
    var status: Feedback.Status? = null

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(
            this,
            getString(R.string.feedback),
            "咨询"
        ) {
            // Only a status of 0 opens the result page. For example, a null status or a status of
            // 2 shows the popup instead.
            if (status == null) {
                feedbackPopup.show()
            } else if (status!!.status != 0) {
                feedbackPopup.show()
            } else {
                val intent = newIntentWithArg(
                    "EXTRA_COMMIT_TIME" to status!!.create_time * 1000
                )
                intent.setClass(this, RewardResultActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ui_feedback
    }

    /**
     * Each observer is bound to this activity's lifecycle. The first fetch then sends success to
     * FeedbackStatusSetter and failure to FeedbackErrorHandler.
     */
    override fun onInitData(saveInstanceState: Bundle?) {
        mViewModel.run {
            feedbackData.observe(this@FeedbackActivity, FeedbackStateObserver(this@FeedbackActivity))
            commitSuccess.observe(this@FeedbackActivity, CommitResultObserver(this, this@FeedbackActivity))
            commentSuccess.observe(this@FeedbackActivity, CommentResultObserver(this, this@FeedbackActivity))
            rewardSuccess.observe(this@FeedbackActivity, RewardNavigationObserver(this@FeedbackActivity))
            launchOnlySuccess(
                { FeedbackFetcher() },
                FeedbackStatusSetter(this),
                { FeedbackErrorHandler(mViewModel)(it) }
            )
        }
    }
}
