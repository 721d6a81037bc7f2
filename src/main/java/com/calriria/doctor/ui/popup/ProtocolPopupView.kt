/*
 * Shows a centered agreement dialog. It displays a tip string, then appends the protocol text in
 * which two bracketed titles become primary-colored links. Each link opens `CommonWebActivity`
 * with a fixed URL and title. The left and right actions pass the popup itself to the
 * constructor's callbacks, so the caller decides whether to dismiss it.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.web.CommonWebActivity
import kotlinx.android.synthetic.main.popup_protocol_view.view.*

class ProtocolPopupView(context: Context,leftListener: (CenterPopupView) -> Unit,rightListener: (CenterPopupView) -> Unit) : CenterPopupView(context) {
    private val leftListener = leftListener
    private val rightListener = rightListener

    override fun onCreate() {
        // `LinkMovementMethod` lets the `ClickableSpan`s receive taps, and the transparent
        // highlight hides the pressed-link background.
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
        contentTextView.setText(context.resources.getString(R.string.txt_protocol_popup_tip))
        contentTextView.highlightColor = Color.TRANSPARENT

        val contentStr = context.resources.getString(R.string.protocol)
        val spannableString = SpannableString(contentStr)
        val s = "《注册协议》"
        // The protocol string must contain this exact title, since its index and length set the
        // span range.
        val index: Int = contentStr.indexOf(s)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The extras give the page URL and title and pass `is_need_hx` as false;
                // `setClass` then points the intent at `CommonWebActivity`.
                context.startActivity(newIntentWithArg(
                    "EXTRA_WEB_URL" to "https://portal.example/doctor/cms/register",
                    "EXTRA_WEB_TITLE" to "注册协议",
                    "is_need_hx" to false
                ).apply { setClass(context,CommonWebActivity::class.java) })
            }

            // `super` applies the default link styling first, and only the color is then replaced
            // with the primary color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.color_primary)
            }
        }, index, index + s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val s2 = "《隐私政策》"
        val index2: Int = contentStr.indexOf(s2)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(newIntentWithArg(
                    "EXTRA_WEB_URL" to "https://portal.example/doctor/cms/privacy",
                    "EXTRA_WEB_TITLE" to "隐私政策",
                    "is_need_hx" to false
                ).apply { setClass(context,CommonWebActivity::class.java) })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.color_primary)
            }
        }, index2, index2 + s2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Appending after the tip keeps the spans, so both links stay clickable after the tip
        // text.
        contentTextView.append(spannableString)

        leftActionView.setOnClickListener { leftListener(this) }
        rightActionView.setOnClickListener { rightListener(this) }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_protocol_view
}
