/*
 * A centered popup that tells the doctor which prescribed drugs use the new national standard at
 * the chosen pharmacy and asks for authorization to convert their doses, with the drug names
 * colored inside the message. Both buttons get fixed labels and forward this popup to the caller's
 * callbacks without calling d().
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.theme.ColorResolver
import app.context.ContextHelper
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

/**
 * 中药新国标弹窗
 */
class ChineseDrugStandardPopup(
    context: Context,
    val drugNameList: List<String>,
    private val onLeftAction: ((CenterPopupView) -> Unit)?,
    val onRightAction: ((CenterPopupView) -> Unit)?,
    private val onCloseAction: ((CenterPopupView) -> Unit)?,
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.chinese_drug_standard_popup
    }
    private fun getContentSpan():Spannable {
        val drugName = drugNameList.joinToString(",")
        return SpannableStringBuilder()
            .append("您当前开具处方中的\"")
            .append(drugName)
            .append("\"，在您所选择的药房中使用的是新国标，由于新国标药品与实际剂量有转化差异，建议您授权本平台帮您进行自动转换。同意请点击下方\"确认授权\"按钮。")
            .also {
                // The span starts at 10 because the prefix before the names is ten characters
                // long, including the quote mark. For names ["A","B"], the joined "A,B" is colored
                // from 10 to 13.
                it.setSpan(
                    ForegroundColorSpan(ColorResolver.getColor(ContextHelper.getCurrentApplication(), 2131100125)),
                    10,
                    10 + drugName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    override fun n() {
        findViewById<TextView>(R.id.contentTextView).apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = getContentSpan()
        }
        //定义按钮
        findViewById<TextView>(R.id.leftActionView).text = "返回"
        findViewById<TextView>(R.id.rightActionView).text = "确认授权"
        //设置监听
        findViewById<TextView>(R.id.leftActionView).setOnClickListener { onLeftAction?.invoke(this) }
        findViewById<TextView>(R.id.rightActionView).setOnClickListener { onRightAction?.invoke(this) }

    }

}
