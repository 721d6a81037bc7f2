/*
 * Shows the user's account balances and settlement amounts. onInitData registers the settlement
 * item binder and observes the view model's account data and the "REFRESH_ACCOUNT_INFO" event. It
 * then wires the click listeners, each given this activity, and loads the account with true. Later
 * resumes and error refreshes reload with false. updateSettleInfo renders accountInfo into the
 * text views, masking every amount with "***" while moneyHidden is true.
 */
package com.calriria.doctor.ui.my.account

import app.util.setThrottleClick

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Account
import com.calriria.doctor.data.Settle
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import app.chat.EventBus

import account.RefreshAccountObserver
import account.AccountDataObserver
import account.AccountPopupCloser
import account.SettleItemAdapter

import popup.PopupConfig

import java.math.BigDecimal
import java.util.Locale

import kotlin.Lazy

import me.drakeet.multitype.MultiTypeAdapter

import app.login.ActivityClickListener
import app.login.StateClickListener
import app.login.ActionClickListener2
import app.login.ActivityClickListener2
import app.login.ProfileClickListener

import app.util4.DoctorRouter

import com.scwang.smartrefresh.layout.api.RefreshLayout

class AccountActivity : PageActivity() {

    override fun getLayoutId(): Int = R.layout.activity_account

    /**
     * The title's action routes to the "recipelGuide" page with article group type 12.
     */
    override fun createTitleLayout(): TitleLayout = CommonTitleWithActionLayout(
        this,
        title = getString(R.string.account_money_title),
        action = "结算说明",
        listener = {
            DoctorRouter.route(
                this,
                "recipelGuide",
                "EXTRA_ARTICLE_GROUP_TYPE" to 12
            )
        }
    )

    @Keep
    @BindViewModel(model = AccountViewModel::class)
    lateinit var mViewModel: AccountViewModel
    var accountInfo: Account.Info? = null

    /**
     * Set only by onRefreshForError, and read by hideLoading.
     */
    var refreshLayout: RefreshLayout? = null

    /**
     * Starts true, so amounts are masked until this flag changes.
     */
    var moneyHidden = true
    val monthMoneyAdapter = MultiTypeAdapter()

    override fun onInitData(savedInstanceState: Bundle?) {
        // The binder is registered before the adapter is attached, so Settle.SettleBean items have
        // a binder when the list first lays out.
        monthMoneyAdapter.register(Settle.SettleBean::class.java, SettleItemAdapter())
        findViewById<RecyclerView>(R.id.monthMoneyRecycler).run {
            addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    bottomEdge = R.dimen.dp_15,
                    topEdge = R.dimen.dp_15,
                    itemSpacing = R.dimen.dp_12
                )
            )
            adapter = monthMoneyAdapter
        }

        mViewModel.accountLiveData.observe(this, AccountDataObserver(this))
        EventBus.get("REFRESH_ACCOUNT_INFO")
            .observe(
                this,
                RefreshAccountObserver(this)
            )

        // Each listener receives this activity plus an integer argument.
        findViewById<TextView>(R.id.tvWithdrawByBank).setOnClickListener(StateClickListener(this, 3))

        findViewById<ImageView>(R.id.tvAccountMoneyVisibility).setOnClickListener(ActivityClickListener(this, 3))

        findViewById<TextView>(R.id.tvAccountDetail).setOnClickListener(ProfileClickListener(this, 3))

        findViewById<TextView>(R.id.tvSettleMoneyDetail).setOnClickListener(ActionClickListener2(this, 3))

        findViewById<ConstraintLayout>(R.id.clAccountAdvanceLayout).setOnClickListener(ActivityClickListener2(this, 6))

        findViewById<ImageView>(R.id.ivSettleSaMoneyTips).setThrottleClick(
            AccountPopupCloser(this)
        )


        // The first load passes true. onResume skips its first call, so this load is not repeated.
        mViewModel.loadAccount(true)
    }

    /**
     * The dialog and its config are built once, on first access to the Lazy value.
     */
    val explainPopup: Lazy<BasePopupView> = lazy {
        PopupConfig().let { config ->
            val popup: BasePopupView = CommonDialog1(
                this@AccountActivity,
                "待结算金额说明",
                """
                    待结算费用，指费用项目已产生，但未经平台财务结算入账、未扣税的金额。

                    在此期间，费用可能因用户退款等原因，发生变动。

                    实际金额请以结算入账（税后收入）为准。
                """.trimIndent()
            ) { dialog -> dialog.d() }
            popup.a_5 = config
            popup
        }
    }

    override fun onResume() {
        super.onResume()
        // firstResume is initialised when the activity is constructed, so it is already true at
        // the first onResume. Every resume after that reloads with false.
        if (!firstResume) {
            mViewModel.loadAccount(false)
        }
        firstResume = false
    }

    var firstResume: Boolean = true

    /**
     * The layout is remembered so hideLoading can call it after the reload finishes.
     */
    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadAccount(false)
    }

    override fun hideLoading() {
        super.hideLoading()
        // The cast throws if the layout is a RefreshLayout other than SmartRefreshLayout.
        if (refreshLayout != null)
            (refreshLayout!! as SmartRefreshLayout).l()
    }

    fun formatMoney(price: String, isTax: Boolean): SpannableString {
        val tail = getString(R.string.format_money_2, price.toDouble())
        val result = SpannableString("${if (isTax && price.toDouble() > 0) "-" else ""}${tail}")
        result.setSpan(
            RelativeSizeSpan(0.6315789f),
            result.length - 2,
            result.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return result
    }

    fun updateSettleInfo() {
        // Nothing is updated while accountInfo is null.
        val info = accountInfo ?: return
        // Example: a settleMoney of 1234.5 gives "¥1234.50". The spans shrink the "¥" and the
        // trailing "50" to two thirds of normal size. Locale.CHINA keeps '.' as the decimal
        // separator.
        findViewById<TextView>(R.id.tvSettleMoney).text =
            if (moneyHidden) "***"
            else SpannableString(
                "¥%.2f".format(Locale.CHINA, info.settleMoney.toDouble())
            ).also {
                it.setSpan(
                    RelativeSizeSpan(0.66666667f),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    RelativeSizeSpan(0.66666667f),
                    it.length - 2,
                    it.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        //不可提现的金额
        val settleNoMoney = info.noSettleMoney.toDouble()
        // The detail line is shown only when the non-withdrawable amount is above zero. Otherwise
        // it is hidden.
        if (settleNoMoney > 0f) {
            findViewById<TextView>(R.id.tvAccountMoneyDetail).setVisible(true)
            // Both amounts are turned into decimal strings before subtracting. Example: 100.3
            // minus 20.1 gives 80.2, shown as "¥80.20".
            val canWithdraw = if (moneyHidden) "***"
            else "¥%.2f".format(
                Locale.CHINA, BigDecimal(info.settleMoney.toDouble().toString())
                    .subtract(
                        BigDecimal(settleNoMoney.toString())
                    ).toDouble()
            )
            findViewById<TextView>(R.id.tvAccountMoneyDetail).text =
                SpannableString("可提现 ${canWithdraw}，不可提现 ${if (moneyHidden) "***" else "¥%.2f".format(Locale.CHINA, settleNoMoney)}"
                ).also {
                    // The prefix "可提现 " is three characters plus a space, so index 4 is where the
                    // first amount starts. The span colours exactly that amount, or the
                    // three-character mask.
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ffffff")),
                        4,
                        4 + canWithdraw.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        } else {
            findViewById<TextView>(R.id.tvAccountMoneyDetail).setVisible(false)
        }
        //待结算费用
        findViewById<TextView>(R.id.tvWaitSettleMoney).text =
            ("(待结算 ${if (moneyHidden) "***" else "¥%.2f".format(
                Locale.CHINA,
                info.settleSaMoneying.toDouble()
            )})").let {
                // "(待结算 " is five characters, so the white span starts at 5. Its end is found by
                // formatting the same amount a second time to get its length.
                SpannableString(it).also { span ->
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ffffff")),
                        5,
                        5 + (if (moneyHidden) "***" else "¥%.2f".format(
                            Locale.CHINA, info.settleSaMoneying.toDouble()
                        )).length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

        // Only the taxation amount passes isTax = true, so only it can get a leading minus.
        findViewById<TextView>(R.id.tvSettleCaMoney).text =
            if (moneyHidden) "***" else formatMoney(info.settleCaMoney, false)
        findViewById<TextView>(R.id.tvTaxationMoney).text =
            if (moneyHidden) "***" else formatMoney(info.taxationMoney, true)
        findViewById<TextView>(R.id.tvSettlePayMoney).text =
            if (moneyHidden) "***" else formatMoney(info.settlePayMoney, false)

        // This amount uses the format_money_2fc2 resource instead of formatMoney, so it gets no
        // size span.
        findViewById<TextView>(R.id.tvSettleSaMoney).text =
            if (moneyHidden) "***" else getString(
                R.string.format_money_2fc2,
                info.settleSaMoneying.toDouble()
            )


    }

    /**
     * Returns false when accountInfo is null. Otherwise it is true only when wxInfo.state equals
     * 1.
     */
    val isAdvanceAvailable: Boolean
        get() = accountInfo != null && accountInfo!!.wxInfo.state == 1


}
