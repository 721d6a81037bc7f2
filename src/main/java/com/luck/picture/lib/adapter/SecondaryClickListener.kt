/*
 * Runs secondary or cancel-style actions. Each type casts target to its own class, as in
 * ConfirmClickListener, and several types act on the same classes with the opposite choice. Any
 * type from 7 upward posts target, cast to Edit, on the KEY_EDIT_SEARCH_ITEM_CLICK channel.
 */
package com.luck.picture.lib.adapter

import com.luck.picture.lib.LibraryLambdas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.advisory.wait.popup.SelectEvnoVanPopup
import com.calriria.doctor.ui.feedback.FeedbackCommentFragment
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.my.account.withdraw.WithdrawActivity
import com.calriria.doctor.ui.popup.AgreementPopup
import com.calriria.doctor.ui.popup.InfoPopup
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit
import app.chat.EventBus
import app.util.callPhone

class SecondaryClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> LibraryLambdas.call(PictureImageGridAdapter::class.java, "lambda\$onBindViewHolder\$0", target as PictureImageGridAdapter, v)
            1 -> (target as RegisterActivity).run {
                // Group type 6 is sent to WebActivity here. The matching branch in ConfirmClickListener sends 1
                // from the same activity.
                val intent = newIntentWithArg("EXTRA_ARTICLE_GROUP_TYPE" to 6)
                intent.setClass(this, WebActivity::class.java)
                startActivity(intent)
            }
            //关闭
            2 -> (target as SelectEvnoVanPopup).d()
            // This passes false; type 4 in ConfirmClickListener calls the same method with true.
            3 -> (target as FeedbackCommentFragment).setSolveState(false)
            // The field is filled with money, and then the cursor is moved to the end of the new
            // text.
            4 -> (target as WithdrawActivity).run {
                (findCachedViewById(R.id.etWithdrawMoney) as EditText).setText(money.toString())
                (findCachedViewById(R.id.etWithdrawMoney) as EditText).setSelection((findCachedViewById(R.id.etWithdrawMoney) as EditText).length())
            }
            5 -> (target as AgreementPopup).run {
                d()
                // Here the secondary listener receives the clicked view, unlike the confirm
                // branch, which passes null.
                secondaryListener?.onClick(v)
            }
            6 -> (target as InfoPopup).run {
                val phone = (findViewById<View>(R.id.afterSalePhoneView) as TextView).text.toString()
                // The number is read from the phone view's displayed text at click time.
                callPhone(phone, context)
            }
            else -> EventBus.get("KEY_EDIT_SEARCH_ITEM_CLICK").post(target as Edit)
        }
    }
}
