/*
 * Runs the doctor's bank card screen. On start it reads WeChat info from the intent, wires click
 * handlers, subscribes observers to the view model's LiveData and then launches a fetch of the
 * bound card. Each dialog is built lazily on first use, so it keeps the state of that moment: the
 * doctor's phone, the bank list and the current bank-name text. hasBankAccount, read from
 * bankInfo, picks what the main button and the title action do. When a card is bound they open the
 * SMS-verified unbind dialog and route to withdrawal; otherwise the button offers WeChat
 * withdrawal and the title action does nothing.
 */
package com.calriria.doctor.ui.my.account.bank

import android.os.Bundle
import androidx.annotation.Keep
import app.bank.request.BankBindObserver
import app.bank.request.BankErrorToastHandler
import app.bank.request.BankInfoObserver
import app.bank.request.BankNameObserver
import app.bank.request.BankUnbindObserver
import app.bank.request.BankUpdateLambda
import app.bank.request.EmptyResultUpdateLambda
import app.bank.request.EmptyUpdateLambda
import app.bank.request.ErrorToastHandler
import app.bank.request.FetchBankCoroutine
import app.bank.request.ResultErrorToastHandler
import app.bank.request.SendSmsCodeCoroutine
import app.bank.request.UnbindBankObserver
import app.bank.request.VerifySmsCodeCoroutine
import com.calriria.doctor.R
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.XPopup
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Bank
import com.calriria.doctor.data.BankName
import com.calriria.doctor.data.WxInfo
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.UnbindBankPopup
import com.calriria.doctor.ui.popup.bottom.noSure.BottomListNoSurePopup
import com.calriria.doctor.ui.web.CommonWebActivity
import kotlinx.android.synthetic.main.activity_bank_edit.*
import app.util4.DoctorRouter
import app.ui.selector.SelectorItem
import app.config.AppSession
import register.PopupClickListener

class BankEditActivity : PageActivity() {

    @BindViewModel(model = BankViewModel::class)
    @Keep
    lateinit var mViewModel: BankViewModel

    /**
     * Backs bankListPopup. It is copied into selector items only when that popup is first built,
     * so entries added later never appear in it.
     */
    val bankList by lazy { arrayListOf<BankName.BankBean>() }
    /**
     * Read by hasBankAccount, where null counts as no bound card.
     */
    var bankInfo: Bank.Info? = null
    private var wxInfo: WxInfo? = null

    /**
     * Starts as an empty string, not null, so onDestroy's check passes even before the session
     * callback runs. runWithDoctor may set it to null when there is no doctor or no phone.
     */
    private var doctorPhone: String? = ""
    // 银行卡号是否掩码显示
    var enabled = true

    /**
     * Holds the entry last picked in bankListPopup; the pick also writes that entry's bank_name
     * into etBankOpen.
     */
    var selectedBank: BankName.BankBean? = null

    /**
     * Built on first access with doctorPhone!!, so touching this while doctorPhone is null throws.
     * The phone captured then stays fixed even if doctorPhone changes later.
     */
    val unbindPopup by lazy {
        XPopup.Builder(this).asCustom(
            UnbindBankPopup(
                this, doctorPhone!!,
                object : UnbindBankPopup.UnbindListener {
                    // Verifies the typed code behind a loading dialog that cannot be cancelled,
                    // using the empty-result update and error handlers.
                    override fun onConfirmUnbind(smsCode: String) {
                        val model = mViewModel
                        model.launchOnlySuccess(
                            VerifySmsCodeCoroutine(smsCode), EmptyUpdateLambda(model),
                            ErrorToastHandler(model), isShowDialog = true, isCancelable = false
                        )
                    }

                    // Requests a code for the given phone under the same non-cancelable dialog,
                    // but with the result-typed update and error handlers.
                    override fun onSendCode(phone: String) {
                        val model = mViewModel
                        model.launchOnlySuccess(
                            SendSmsCodeCoroutine(phone), EmptyResultUpdateLambda(model),
                            ResultErrorToastHandler(model), isShowDialog = true, isCancelable = false
                        )
                    }
                }
            )
        ) as UnbindBankPopup
    }

    // 持卡人说明弹窗
    private val bankHolderTipPopup by lazy {
        XPopup.Builder(this).asCustom(
            CommonDialog1(
                this,
                "持卡人说明",
                "为了资金安全，只能绑定持卡人本人的银行卡"
            ) {
                it.dismiss()
            }
        )
    }

    // 银行开户行选择弹窗
    val bankListPopup by lazy {
        // Marks as selected only the bank whose bank_name equals etBankOpen's current text
        // exactly; for example, text "A" selects items named "A" and no others. The marks are
        // fixed when the popup is first built.
        val data = bankList.map {
            SelectorItem(it, etBankOpen.text.toString() == it.bank_name)
        }
        XPopup.Builder(this).asCustom(
            BottomListNoSurePopup(this, "选择开户行", false, data) { _, _, data ->
                selectedBank = (data as SelectorItem).data as BankName.BankBean
                etBankOpen.setText((data.data as BankName.BankBean).bank_name)
            }
        )
    }

    // 微信提现弹窗
    val wechatWithdrawPopup by lazy {
        XPopup.Builder(this).asCustom(
            CommonDialog2(
                this,
                "温馨提示",
                "安康云诊推荐您，可使用“微信提现”功能：提现更快哦，免手续费",
                "继续银行卡提现", "去微信提现",
                { it.dismiss() },
                { popup ->
                    popup.dismiss()
                    // Only a bound WeChat account (isBind == 1) opens its wxPayUrl in
                    // CommonWebActivity. A null wxInfo or any other isBind value falls to the run
                    // branch, because the let block otherwise yields a non-null Intent.
                    wxInfo?.takeIf { it.isBind == 1 }?.let {
                        newIntentWithArg(
                            "EXTRA_WEB_URL" to it.wxPayUrl,
                            "EXTRA_WEB_TITLE" to "微信提现"
                        ).apply {
                            setClass(this@BankEditActivity, CommonWebActivity::class.java)
                        }.also {
                            startActivity(it)
                            finish()
                        }

                    } ?: kotlin.run {
                        // The fallback opens WebActivity with article group type 13. Both branches
                        // start the next screen and then finish this one.
                        newIntentWithArg(
                            "EXTRA_ARTICLE_GROUP_TYPE" to 13
                        ).apply {
                            setClass(this@BankEditActivity, WebActivity::class.java)
                        }.also {
                            startActivity(it)
                            finish()
                        }
                    }
                }
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading unbindPopup here builds it if it was never shown, so it is only read when
        // doctorPhone is set. Cancelling stops any running SMS resend countdown after the screen is gone.
        if (doctorPhone != null) unbindPopup.smsSender?.cancel()
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // Null when the extra is absent, which sends the WeChat button to the fallback page.
        wxInfo = intent.getParcelableExtra("EXTRA_WX_INFO")
        ivBankTips.setOnClickListener {
            bankHolderTipPopup.show()
        }
        // The eye (shown once a card is bound) flips the card number between masked and in full.
        tvAccountMoneyVisibility.setOnClickListener(PopupClickListener(this, 3))
        tvBankAction.setOnClickListener {
            // 已绑定时解绑
            if (hasBankAccount()) {
                unbindPopup.show()
            } else {
                wechatWithdrawPopup.show()
            }
        }
        // Each observer gets this activity, and some also get the view model, so results can
        // update the screen. They are registered before the fetch below starts.
        mViewModel.apply {
            bankInfoLive.observe(this@BankEditActivity, BankInfoObserver(this@BankEditActivity))
            sendCodeResult.observe(this@BankEditActivity, BankBindObserver(this, this@BankEditActivity))
            unbindResult.observe(this@BankEditActivity, BankUnbindObserver(this, this@BankEditActivity))
            withdrawResult.observe(this@BankEditActivity, UnbindBankObserver(this, this@BankEditActivity))
            bankNameList.observe(this@BankEditActivity, BankNameObserver(this@BankEditActivity))
        }
        // Sets the phone that unbindPopup captures on first use and shows the doctor's name; a
        // null doctor leaves both null.
        AppSession.runWithDoctor {
            doctorPhone = it?.phone
            tvBankPerson.text = it?.doctor_name
        }
        val model = mViewModel
        // Fetches the bound card: a success goes to BankUpdateLambda, a failure to
        // BankErrorToastHandler.
        model.launchOnlySuccess(FetchBankCoroutine(), BankUpdateLambda(model), BankErrorToastHandler(model))
    }

    /**
     * Enables the action button only when both the bank name and the card number are non-blank
     * after trimming. For example, "  " in either field keeps it disabled.
     */
    fun updateSubmitState() {
        tvBankAction.isEnabled = (etBankOpen.text.toString().trim().isNotEmpty() &&
                etBankCode.text.toString().trim().isNotEmpty())
    }

    /**
     * True only when bankInfo exists and its bankAccount is non-empty. A null bankInfo makes the
     * chain null, which isNullOrEmpty counts as empty, so the result is false.
     */
    fun hasBankAccount() = bankInfo?.bankAccount.isNullOrEmpty().not()

    override fun getLayoutId(): Int = R.layout.activity_bank_edit

    /**
     * The title action does nothing until a card is bound.
     */
    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "银行卡管理", "") {
            if (hasBankAccount()) {
                // 提现
                DoctorRouter.route(this@BankEditActivity, "withdrawDepost")
            }
        }
    }
}
