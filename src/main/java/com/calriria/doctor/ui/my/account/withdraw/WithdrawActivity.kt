/*
 * Runs the balance-withdrawal screen. onInitData hands the activity itself to helper listeners for
 * the amount field, the withdraw-all text and the confirm button. It then attaches observers to
 * the view model's two LiveData and requests the account info with WithdrawInfoRequest. Submission
 * goes through the lazily built WithdrawPopup, whose callback sends SubmitWithdrawRequest with
 * SetWithdrawEmptyAction as its success step.
 */
package com.calriria.doctor.ui.my.account.withdraw

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import app.util.ActionClickListener
import app.withdraw.SetWithdrawEmptyAction
import app.withdraw.SetWithdrawInfoAction
import app.withdraw.SubmitWithdrawRequest
import app.withdraw.WithdrawAmountWatcher
import app.withdraw.WithdrawErrorHandler
import app.withdraw.WithdrawInfoRequest
import app.withdraw.WithdrawObserver
import app.withdraw.WithdrawSuccessObserver
import app.withdraw.WithdrawToastErrorHandler
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.adapter.SecondaryClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Withdraw
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.popup.WithdrawPopup
import popup.PopupConfig

class WithdrawActivity : PageActivity() {

    @BindViewModel(model = WithdrawViewModel::class)
    @Keep
    lateinit var mViewModel: WithdrawViewModel

    var info: Withdraw.Info? = null
    // The account and balance shown, set by WithdrawObserver and read by the submit checks.
    lateinit var mWithdrawInfo: Withdraw.Info

    var money: Double = 0.00

    /**
     * lazy returns a Lazy holder, so the popup and its PopupConfig are built only on the first
     * read of popup.value, and the config is stored into the popup's a_5 before the holder hands
     * the popup out.
     */
    val popup = lazy {
        PopupConfig().let {
            // Each confirmed popup value p becomes a SubmitWithdrawRequest, run with a loading
            // dialog and the generic toast off, so failures surface through
            // WithdrawToastErrorHandler.
            WithdrawPopup(this) { p ->
                mViewModel.launchOnlySuccess(
                    { SubmitWithdrawRequest(p) },
                    SetWithdrawEmptyAction(mViewModel),
                    WithdrawToastErrorHandler(mViewModel),
                    isShowDialog = true,
                    isShowToast = false
                )
            }.apply { a_5 = it }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        findViewById<EditText>(R.id.etWithdrawMoney).addTextChangedListener(WithdrawAmountWatcher(this))
        findViewById<TextView>(R.id.tvWithdrawAll).setOnClickListener(SecondaryClickListener(this, 4))
        findViewById<Button>(R.id.btnWithdrawConfirm).setOnClickListener(ActionClickListener(this, 5))

        mViewModel.withdrawLiveData.observe(this, WithdrawObserver(this))

        mViewModel.emptyLiveData.observe(this, WithdrawSuccessObserver(mViewModel, this))

        // TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL asks for a numeric keyboard that takes a
        // decimal point but no sign, so 12.50 can be typed while -3 cannot.
        findViewById<EditText>(R.id.etWithdrawMoney).inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER

        // Loads the account info shown on the screen, passing success to SetWithdrawInfoAction and
        // failure to WithdrawErrorHandler under the default dialog and toast settings.
        mViewModel.launchOnlySuccess(
            { WithdrawInfoRequest() },
            SetWithdrawInfoAction(mViewModel),
            WithdrawErrorHandler(mViewModel)
        )
    }

    // layout resource id
    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun createTitleLayout(): TitleLayout {
        // The title action opens WebActivity; the intent from newIntentWithArg carries
        // EXTRA_ARTICLE_GROUP_TYPE with 5, and setClass points it at WebActivity.
        return CommonTitleWithActionLayout(this, "余额提现", "提现说明") {
            startActivity(newIntentWithArg("EXTRA_ARTICLE_GROUP_TYPE" to 5).apply { setClass(this@WithdrawActivity, WebActivity::class.java) })
        }
    }


    // The Java helpers look views up through this name.
    fun findViewCached(id: Int): android.view.View? = findViewById(id)
}
