/*
 * Shows a bottom popup that asks whether to prescribe again for the named patient, with that name
 * colored inside the prompt and the given list offered as choices. n binds the layout, builds
 * BottomListAdapter around the caller's list and wires each row click back through the adapter's
 * listener. That listener stores the pick in selectedItem, passes it to the caller's
 * selectListener and then calls d(). Instances come from newInstance or its alias create.
 */
package com.calriria.doctor.ui.home.opened

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import app.util.setThrottleClick as click
import app.context.ContextHelper
import app.theme.ColorResolver
import app.ui.imageupload.TextColorHelper
import app.ui.openedprescription.PatientOptionsProvider
import app.util.setThrottleClick as onClick
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.databinding.AdapterBottomListBinding
import com.calriria.doctor.databinding.PopupOpenAgainSelectBinding
import com.lxj.xpopup.core.PopupInfo
class OpenAgainSelectPopup<T>(
    context: Context,
    private val name: String,
    private val list: List<T>,
    private val selectListener: (T) -> Unit
) : BottomPopupView(context) {

    private lateinit var bottomAdapter: BottomListAdapter
    /** The patient's name shown in the sentence and the first option. */
    val patientName: String get() = name
    private var selectedItem: T? = null
    private val selectList: List<CommonString> by lazy(PatientOptionsProvider(this))

    @SuppressLint("SetTextI18n")
    override fun n() {
        // popupImplView is the view built from getImplLayoutId, so this binding matches
        // popup_open_again_select.
        val binding = PopupOpenAgainSelectBinding.bind(popupImplView)
        binding.secondText.text = highlightText(
            "请选择再次开方给患者  " + name + "，或开方给其他患者",
            name,
            ColorResolver.resolve(ContextHelper.getCurrentApplication(), 2131100125)
        )
        binding.firstText.click { d() }

        // The rows shown are the constructor's list; this local hides the lazy selectList property
        // of the same name.
        val selectList = list
        val initialSelection = selectedItem
        bottomAdapter = BottomListAdapter(initialSelection) { item ->
            selectedItem = item
            selectListener(item)
            d()
        }
        // A null itemAnimator turns off RecyclerView's item change animations for these rows.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = bottomAdapter
        bottomAdapter.setList(selectList)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_open_again_select

    /**
     * Height is capped at 55% of ScreenUtils.getScreenHeight(), truncated: 2000 gives 1100.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.55f).toInt()

    fun highlightText(s: String, name: String, @ColorInt v: Int): SpannableString {
        val spannableString = SpannableString(s)
        // The span covers the first occurrence only: for s = "Hi Ann, Ann" and name "Ann",
        // indexStart is 3 and indexEnd is 6.
        val indexStart = s.indexOf(name)
        val indexEnd = indexStart + name.length
        spannableString.setSpan(ForegroundColorSpan(v), indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    inner class BottomListAdapter(
        private var initialSelection: T?,
        private val selectListener: (T) -> Unit
    ) : BaseBindingAdapter<T, AdapterBottomListBinding>() {
        /** The picked option, and the listener it goes to (ItemSelectClickHandler). */
        var selectedItem: T? = initialSelection
        val onItemSelected: (T) -> Unit get() = selectListener

        override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: T) {
            val binding = holder.getBinding<AdapterBottomListBinding>()
            // Only CommonString rows get a background, a text color and text; other item types
            // keep whatever the row layout holds but still respond to clicks.
            if (item is CommonString) {
                binding.containerLayout.setBackgroundResource(2131231222)
                TextColorHelper.applyResolvedTextColor(2131100125, binding.textView)
                // In the row whose id is 0, the first "患者" is drawn in a second color; rows with
                // other ids show content as plain text.
                binding.textView.text = if (item.id == 0) {
                    highlightText(
                        item.content,
                        "患者",
                        ColorResolver.resolve(ContextHelper.getCurrentApplication(), 2131099842)
                    )
                } else {
                    item.content
                }
            }

            binding.containerLayout.onClick {
                // The click hands the row's item to the adapter's listener, not straight to the
                // popup's caller.
                val newItem = item as? T ?: return@onClick
                selectListener(newItem)
            }
        }
    }

    companion object {
        /**
         * Builds the popup, attaches a new PopupInfo with j set to 1 as a_5, and returns it.
         */
        fun <T> newInstance(context: Context, name: String, list: List<T>, selectListener: (T) -> Unit): OpenAgainSelectPopup<T> {
            val popupInfo = PopupInfo()
            popupInfo.j = 1
            val popup = OpenAgainSelectPopup(context, name, list, selectListener)
            popup.a_5 = popupInfo
            return popup
        }

        /** newInstance under the name other callers use. */
        fun <T> create(context: Context, name: String, list: List<T>, selectListener: (T) -> Unit): OpenAgainSelectPopup<T> =
            newInstance(context, name, list, selectListener)

        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: Companion = this
    }
}
