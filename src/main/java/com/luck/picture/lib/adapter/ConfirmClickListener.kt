/*
 * Runs confirm-style actions for several screens and popups. Each branch casts target to the class
 * that branch expects, so a mismatched pair only fails when clicked.
 */
package com.luck.picture.lib.adapter

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.elrivia.code.utils.newIntentWithArg
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.advisory.chat.article.ChooseArticleActivity
import com.calriria.doctor.ui.advisory.wait.popup.ReasonPopupView
import com.calriria.doctor.ui.feedback.FeedbackCommentFragment
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.my.account.bank.BankEditActivity
import com.calriria.doctor.ui.popup.AgreementPopup
import com.calriria.doctor.ui.popup.InfoPopup
import com.calriria.doctor.view.ContentWithSpaceEditText
import app.chat.EventBus
import app.util4.ToastUtils2

/**
 * Same dispatch scheme as SecondaryClickListener. Here any type from 7 upward lands in else and needs an InfoPopup.
 */
class ConfirmClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The dialog is only dismissed; nothing else runs.
            0 -> (target as PictureCustomDialog).dismiss()
            1 -> (target as RegisterActivity).run {
                // Group type 1 goes to WebActivity here, while the same activity's branch in
                // SecondaryClickListener sends 6.
                val intent = newIntentWithArg("EXTRA_ARTICLE_GROUP_TYPE" to 1)
                intent.setClass(this, WebActivity::class.java)
                startActivity(intent)
            }
            //确定
            2 -> (target as ChooseArticleActivity).run {
                val position = articleBinder.selectedPosition
                // A selectedPosition of -1 means no article is chosen, so only a toast shows and
                // the screen stays open.
                if (position == -1) {
                    showToast("请选择患教文章")
                } else {
                    // The chosen item is posted on the CHAT_SEND_ARTICLE channel before the
                    // activity closes.
                    EventBus.get("CHAT_SEND_ARTICLE").post(items[position])
                    finish()
                }
            }
            3 -> (target as ReasonPopupView).run {
                val reason = (findViewById<View>(R.id.reasonEditView) as EditText).text.toString()
                // Empty input and input longer than 15 characters are both rejected; a
                // 16-character reason only shows a toast.
                when {
                    reason.isEmpty() -> ToastUtils2.showToast("请输入原因")
                    reason.length > 15 -> ToastUtils2.showToast("原因不超过15个字")
                    else -> {
                        // d() runs before sure, and only for an accepted reason.
                        d()
                        sure(reason)
                    }
                }
            }
            4 -> (target as FeedbackCommentFragment).setSolveState(true)
            5 -> (target as BankEditActivity).run {
                if (hasBankAccount()) {
                    // When an account is already bound, only the unbind popup is shown and the
                    // card field is not validated.
                    unbindPopup.s()
                } else {
                    var verify = true
                    // Spaces are stripped before the length check, so "6222 0000 0000 0000" counts
                    // as 16 characters and passes.
                    val bankCode = (findCachedViewById(R.id.etBankCode) as ContentWithSpaceEditText).textWithoutSpace
                    when {
                        TextUtils.isEmpty(bankCode) -> {
                            ToastUtils.showShort(R.string.tip_validate_bank_code)
                            verify = false
                        }
                        // Lengths from 16 to 19 pass, and anything outside that range shows a
                        // different tip string.
                        bankCode.length < 16 || bankCode.length > 19 -> {
                            ToastUtils.showShort(R.string.tip_validate_bank_code_1)
                            verify = false
                        }
                    }
                    if (verify) {
                        // If no bank is selected, nothing is submitted and no message is shown.
                        selectedBank?.apply {
                            // The last argument, this.bank_code, belongs to selectedBank. It is not
                            // the typed card number passed as the second argument.
                            mViewModel.addBankAccount(
                                (findCachedViewById(R.id.tvBankPerson) as TextView).text.toString(),
                                bankCode,
                                bank_name,
                                this.bank_code
                            )
                        }
                    }
                }
            }
            6 -> (target as AgreementPopup).run {
                // The popup's d() runs before the listener is called.
                d()
                // The listener always receives null rather than the clicked view.
                listener?.onClick(null)
            }
            else -> (target as InfoPopup).d()
        }
    }
}
