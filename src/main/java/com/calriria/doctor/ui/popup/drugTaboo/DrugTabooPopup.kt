/*
 * Shows a bottom-sheet warning built from one DrugTaboo. onCreate binds the inflated
 * popup_drug_taboo layout, hides each section whose list is empty, and fills the rest either as
 * comma-joined text or through RecyclerView adapters. The left button dismisses the popup and
 * calls the optional cancelListener. The right button rebuilds every non-empty section into one
 * summary string, partly reusing text set in onCreate, and hands it to sureListener.
 */
package com.calriria.doctor.ui.popup.drugTaboo

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.util.setThrottleClick as onClick
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.databinding.BinderDrugTabooBinding
import com.calriria.doctor.databinding.BinderPoisonBinding
import com.calriria.doctor.databinding.PopupDrugTabooBinding
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import popup.PopupConfig
import app.util.trimTrailingZeros

/**
 * leftAction and rightAction are only used as the two button labels, and type only chooses the
 * title prefix.
 */
class DrugTabooPopup constructor(
    mContext: Context,
    private val leftAction: String,
    private val rightAction: String,
    private val drugTaboo: DrugTaboo,
    private val type: Int,
    private val cancelListener: (() -> Unit)?,
    private val sureListener: (String) -> Unit
) : BottomPopupView(mContext) {
    companion object Factory {
        /**
         * Builds the popup and gives it a fresh PopupConfig with meetSoftKeyboard set to 1 before
         * returning it, so the config is in place before the caller shows the popup.
         */
        fun create(
            context: Context,
            leftAction: String,
            rightAction: String,
            drugTaboo: DrugTaboo,
            type: Int,
            cancelListener: (() -> Unit)?,
            sureListener: (String) -> Unit
        ): DrugTabooPopup {
            val popup =
                DrugTabooPopup(context, leftAction, rightAction, drugTaboo, type, cancelListener, sureListener)
            popup.popupInfo = PopupConfig().apply {
                this.meetSoftKeyboard = 1
            }
            return popup
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_drug_taboo
    }

    override fun getMaxHeight(): Int {
      // The limit is 70% of ScreenUtils.getScreenHeight(), truncated toward zero. For example, 2000 gives 1400.
      return  (ScreenUtils.getScreenHeight() * 0.7f).toInt()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val binding = PopupDrugTabooBinding.bind(popupImplView)
        // The outer taboo container is shown when any of the special, level or taboo lists has
        // entries, while the poison container depends on poisonList alone. If only poisonList has
        // entries, the whole upper block is hidden.
        binding.tabooLayout.isVisible =
            drugTaboo.specialList.isNotEmpty() || drugTaboo.levelList.isNotEmpty() || drugTaboo.tabooList.isNotEmpty()
        binding.poisonLayout.isVisible = drugTaboo.poisonList.isNotEmpty()

        // Type 3 or 4 puts one of two preparation names in front of the fixed sentence, and any
        // other type leaves the sentence with no prefix.
        binding.titleText.text =
            StringBuilder().append(
                when (type) {
                    3 -> "膏方"
                    4 -> "丸剂"
                    else -> ""
                }
            ).append("中含有以下药材，长期或过量服用可能引起肝肾中毒").toString()

        // llPoison and poisonText show specialList, not poisonList. Names are joined by a bare
        // comma with none after the last, so A, B and C give "A,B,C".
        if (drugTaboo.specialList.isEmpty()) {
            binding.llPoison.visibility = View.GONE
        } else {
            binding.llPoison.visibility = View.VISIBLE
            binding.poisonText.text = StringBuilder().apply {
                drugTaboo.specialList.forEachIndexed { index, genericNameBean ->
                    this.append(genericNameBean.generic_name)
                    if (index != drugTaboo.specialList.lastIndex) {
                        this.append(",")
                    }
                }
            }.toString()
        }

        if (drugTaboo.tabooList.isEmpty()) {
            binding.llTaboo.visibility = View.GONE
        } else {
            binding.llTaboo.visibility = View.VISIBLE
            binding.tabooRecycler.setHasFixedSize(true)
            binding.tabooRecycler.setNestedScrollingEnabled(false)
            binding.tabooRecycler.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    drawable = R.drawable.divider_taboo
                )
            )
            // Each row shows the two names of one conflicting pair. The cast relies on this
            // adapter being typed with BinderDrugTabooBinding.
            val tabooAdapter =
                object : BaseBindingAdapter<DrugTaboo.DrugTabooBean, BinderDrugTabooBinding>() {
                    override fun convert(
                        holder: BaseBindingAdapter.BaseBindingHolder,
                        item: DrugTaboo.DrugTabooBean
                    ) {
                        val itemBinding = holder.binding as BinderDrugTabooBinding
                        itemBinding.firstText.text = item.genericNameOne
                        itemBinding.secondText.text = item.genericNameTwo
                    }
                }
            tabooAdapter.setList(drugTaboo.tabooList)
            binding.tabooRecycler.adapter = tabooAdapter
        }

        if (drugTaboo.levelList.isEmpty()) {
            binding.llOverLevel.visibility = View.GONE
        } else {
            binding.llOverLevel.visibility = View.VISIBLE
            // Each entry is the name, a space, the formatted level and "g", so X with level "30"
            // becomes "X 30g". Entries are comma-joined the same way as the special list.
            binding.overLevelText.text = StringBuilder().apply {
                drugTaboo.levelList.forEachIndexed { index, item ->
                    this.append("${item.generic_name} ${item.item_use_level.trimTrailingZeros()}g")
                    if (index != drugTaboo.levelList.lastIndex) {
                        this.append(",")
                    }
                }
            }.toString()
        }

        // There is no else branch here, because poisonLayout above already hides this section when
        // the list is empty.
        if (drugTaboo.poisonList.isNotEmpty()) {
            binding.poisonRecycler.setHasFixedSize(true)
            binding.poisonRecycler.setNestedScrollingEnabled(false)
            binding.poisonRecycler.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    drawable = R.drawable.divider
                )
            )
            val poisonAdapter =
                object : BaseBindingAdapter<DrugTaboo.PoisonBean, BinderPoisonBinding>() {
                    override fun convert(
                        holder: BaseBindingAdapter.BaseBindingHolder,
                        item: DrugTaboo.PoisonBean
                    ) {
                        // The assignments are independent: text2 gets the name, text3 the type and
                        // text1 the description.
                        val itemBinding = holder.binding as BinderPoisonBinding
                        itemBinding.text2.text = item.genericName
                        itemBinding.text3.text = item.poisonType
                        itemBinding.text1.text = item.poisonDesc
                    }
                }
            poisonAdapter.setList(drugTaboo.poisonList)
            binding.poisonRecycler.adapter = poisonAdapter
        }

        binding.leftButton.text = leftAction
        // The popup is dismissed before the listener runs. A null cancelListener means the button
        // only dismisses.
        binding.leftButton.onClick {
            dismiss()
            cancelListener?.invoke()
        }
        binding.rightButton.text = rightAction
        // Collects every warning section into one summary text for the listener
        binding.rightButton.onClick {
            // Sections are appended in a fixed order: special, taboo, level, then poison. Each
            // adds "\n" only when some later section is non-empty, so the text never ends with a
            // newline. For example, special [A, B] plus poison [C] gives the special label with
            // "A,B", a newline, then the poison label with "C".
            val stringBuilder = StringBuilder()

            if (drugTaboo.specialList.isNotEmpty()) {
                stringBuilder.append("含毒、麻类药材和精神类药材：")
                // The special and level parts copy text already rendered in onCreate, so they
                // depend on onCreate having run first. The taboo and poison parts are rebuilt from
                // their lists because they are only shown in RecyclerViews.
                stringBuilder.append(binding.poisonText.text.toString())
                if (drugTaboo.tabooList.isNotEmpty() || drugTaboo.levelList.isNotEmpty() || drugTaboo.poisonList.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
            }

            if (drugTaboo.tabooList.isNotEmpty()) {
                stringBuilder.append("配伍禁忌的药材：")
                drugTaboo.tabooList.forEachIndexed { index, item ->
                    stringBuilder.append("${item.genericNameOne} 和 ${item.genericNameTwo}")
                    if (index != drugTaboo.tabooList.lastIndex) {
                        stringBuilder.append(",")
                    }
                }
                if (drugTaboo.levelList.isNotEmpty() || drugTaboo.poisonList.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
            }

            if (drugTaboo.levelList.isNotEmpty()) {
                stringBuilder.append("药材剂量超过常规使用上限：")
                stringBuilder.append(binding.overLevelText.text.toString())
                if (drugTaboo.poisonList.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
            }

            if (drugTaboo.poisonList.isNotEmpty()) {
                stringBuilder.append("肝肾毒性中药提示:")
                drugTaboo.poisonList.forEachIndexed { index, item ->
                    stringBuilder.append(item.genericName)
                    if (index != drugTaboo.poisonList.lastIndex) {
                        stringBuilder.append(",")
                    }
                }
            }
            // The click only passes the finished string on and does not call dismiss itself.
            sureListener.invoke(stringBuilder.toString())
        }
    }
}
