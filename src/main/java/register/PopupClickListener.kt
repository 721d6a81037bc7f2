package register

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util4.CommonUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.advisory.wait.popup.ReasonPopupView
import com.calriria.doctor.ui.feedback.FeedbackCommentFragment
import com.calriria.doctor.ui.my.account.bank.BankEditActivity
import com.calriria.doctor.ui.popup.AgeSelectPopup
import com.calriria.doctor.ui.popup.GivePopup
import com.calriria.doctor.view.ContentWithSpaceEditText
import com.calriria.doctor.view.edittext.ClearEditText
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView

/**
 * Handles clicks for several screens and popups with one class: type picks a branch and target
 * must be the class that branch casts to, or the click throws ClassCastException. Branches request
 * an SMS code for the typed phone number, close the reason popup and run its cancel action, set a
 * negative rating, toggle masking of a bank account number, build an age label from two wheels and
 * hand it to the popup's listener, or report the fixed amount 15.
 */
class PopupClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as RegisterActivity
                val model = activity.mViewModel
                val phone = (activity.findCachedViewById(R.id.etPhone) as ClearEditText).text.toString()
                // The phone text goes out untrimmed; failures go to RegisterErrorHandler and
                // HideLoadingAction is passed as the fourth argument, all bound to the same view
                // model.
                model.launchOnlySuccess(
                    { sendSmsCodeCoroutine(phone) }, SetEmptyValueAction(model),
                    { RegisterErrorHandler(model)(it) }, { HideLoadingAction(model)() }, true, false
                )
            }
            1 -> {
                val popup = target as ReasonPopupView
                // The popup is dismissed before cancel runs. A null cancel just closes it.
                popup.dismiss()
                popup.cancel?.invoke()
            }
            2 -> {
                (target as FeedbackCommentFragment).setSatisfiedState(false)
            }
            3 -> {
                val activity = target as BankEditActivity
                // enabled is flipped first and then picks the text: true shows maskBankCode of the
                // account, false the plain account; bankInfo must be non-null either way.
                activity.enabled = !activity.enabled
                val codeView: TextView = activity.findCachedViewById(R.id.etBankCode) as ContentWithSpaceEditText
                val text: String
                if (activity.enabled) {
                    text = CommonUtils.maskBankCode(activity.bankInfo!!.bankAccount)
                } else {
                    text = activity.bankInfo!!.bankAccount
                }
                codeView.setText(text)
                (activity.findCachedViewById(R.id.tvAccountMoneyVisibility) as ImageView)
                    .setImageResource(if (activity.enabled) 2131231556 else 2131231557)
            }
            4 -> {
                val popup = target as AgeSelectPopup
                // The popup closes first; the wheels' current items are read from its cached views
                // afterwards.
                popup.dismiss()
                val yearWheel = R.id.mYearWheel
                val currentItem = (popup.findCachedView(yearWheel) as WheelVerticalView).currentItem
                // Year item 0 is handled in the else branch. Items 1 and 2 show years plus months,
                // and item 3 onward shows years only. For example, year item 2 with month item 3
                // gives years[2] + year suffix + monthValues[3] + month suffix.
                if (currentItem != 0) {
                    if (currentItem != 1 && currentItem != 2) {
                        // For example, year item 5 gives years[5] followed by the fixed suffix
                        // string.
                        popup.listener.invoke(
                            popup.years[(popup.findCachedView(yearWheel) as WheelVerticalView).currentItem] +
                                "\u5c81"
                        )
                    } else {
                        popup.listener.invoke(
                            popup.years[(popup.findCachedView(yearWheel) as WheelVerticalView).currentItem] +
                                "\u5c81" +
                                popup.monthValues[(popup.findCachedView(R.id.mMonthWheel) as WheelVerticalView).currentItem] +
                                "\u4e2a\u6708"
                        )
                    }
                } else {
                    val monthWheel = R.id.mMonthWheel
                    // Here the year item is 0, so month item 0 yields months[0]; any other month
                    // item yields that monthValues entry plus the month suffix string.
                    if ((popup.findCachedView(monthWheel) as WheelVerticalView).currentItem == 0) {
                        popup.listener.invoke(
                            popup.months[(popup.findCachedView(yearWheel) as WheelVerticalView).currentItem]
                        )
                    } else {
                        popup.listener.invoke(
                            popup.monthValues[(popup.findCachedView(monthWheel) as WheelVerticalView).currentItem] +
                                "\u4e2a\u6708"
                        )
                    }
                }
            }
            else -> {
                val popup = target as GivePopup
                // Same order as ActivityClickListener type 4: the listener gets the amount first,
                // then the popup closes.
                popup.listener.invoke(15)
                popup.dismiss()
            }
        }
    }

}
