/*
 * Centred dialog telling the user which herbal-medicine pharmacy is selected and which one the
 * platform recommends searching first. onCreate binds the layout named by getImplLayoutId, fills
 * both text lines through buildHighlightedText with each hospital name in quotes, and dismisses
 * the dialog when the action view is tapped.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.context.ContextHelper
import app.theme.ColorResolver
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupSearchHositalDescBinding

class SearchHospitalDescPopup(
    context: Context,
    private val currentHospitalName: String,
    private val defaultHospitalName: String
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_search_hosital_desc
    }

    override fun onCreate() {
        val binding = PopupSearchHositalDescBinding.bind(popupImplView)
        binding.secondTextView.text = buildHighlightedText(
            prefix = "您当前选择的中药材药房为",
            highlightedSuffix = "“$currentHospitalName”"
        )
        binding.thirdTextView.text = buildHighlightedText(
            prefix = "根据平台智能推荐，优先搜索的药房为",
            highlightedSuffix = "“$defaultHospitalName”"
        )
        binding.actionView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns prefix plus suffix with only the suffix coloured; for a 3-character prefix and a
     * 5-character suffix, the span covers indices 3 to 8.
     */
    fun buildHighlightedText(prefix: String, highlightedSuffix: String): SpannableString {
        val text = String.format(format = "$prefix$highlightedSuffix")
        val spannableString = SpannableString(text)
        // The colour is resolved from the application context, not from the popup's own context.
        val colorRed = ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), R.color.colorF63737)
        // Colour everything after the prefix
        spannableString.setSpan(
            ForegroundColorSpan(colorRed),
            prefix.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    companion object
}
