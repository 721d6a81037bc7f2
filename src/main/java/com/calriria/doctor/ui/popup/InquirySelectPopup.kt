/*
 * Shows a bottom sheet that lists inquiry sheets under a caller-supplied title and hands the
 * tapped bean back to the caller. The companion's create builds the popup and attaches a fresh
 * com.lxj.xpopup.core.PopupInfo as a_5. n() then binds the inflated view, registers
 * InquiryItemBinder for InquiryBean in a MultiTypeAdapter and feeds it the list. Each row shows
 * the sheet name, a color chosen by addObject, and a tag line built from the visit flag and the
 * comma-separated sheet types.
 */
package com.calriria.doctor.ui.popup

import app.widget.adapter.LayoutInflatingAdapter
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.databinding.PopupSelectInquiryBinding
import com.calriria.doctor.ui.widget.adapter.Holder
import app.context.ContextHelper
import me.drakeet.multitype.MultiTypeAdapter
import app.ui.selector.ItemClickListener
import app.theme.ColorResolver

/**
 * title fills the header text, list is the data handed to the adapter in n(), and listener
 * receives the bean of the tapped row.
 */
class InquirySelectPopup(
        mContext: Context,
        private val title: String,
        private var list: List<InquiryBean>,
        private val listener: (InquiryBean) -> Unit
) : BottomPopupView(mContext) {

    companion object InquirySelectPopupFactory {
        /** The factory itself, as callers reach it. */
        @JvmField
        val factory: InquirySelectPopupFactory = this

        /**
         * The config from com.lxj.xpopup.core.PopupInfo() is attached before the popup is returned, so callers get it
         * already set.
         */
        fun create(context: Context, title: String, list: List<InquiryBean>, listener: (InquiryBean) -> Unit): InquirySelectPopup {
            val config = com.lxj.xpopup.core.PopupInfo()
            val popup = InquirySelectPopup(context, title, list, listener)
            popup.a_5 = config
            return popup
        }
    }

    override fun n() {
        // The binding is created through its static bind(View), looked up reflectively
        val binding = PopupSelectInquiryBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, popupImplView) as PopupSelectInquiryBinding
        binding.titleText.text = title

        val adapter = MultiTypeAdapter()
        // The binder's click callback calls d() first and only then passes the bean to listener,
        // so that order holds for every selection.
        adapter.register(InquiryBean::class.java, InquiryItemBinder(object : ItemClickListener<InquiryBean> {
            override fun onItemClick(view: View, position: Int, data: InquiryBean) {
                d()
                listener.invoke(data)
            }
        }))
        adapter.setItems(list)
        binding.inquiryList.adapter = adapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_inquiry
    }

    /**
     * Caps the sheet at 55% of ScreenUtils.getScreenHeight(); for 2000 that is 1100.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    class InquiryItemBinder(val itemClickListener: ItemClickListener<InquiryBean>) : LayoutInflatingAdapter<Any>() {
        override fun getLayoutResId(): Int = R.layout.item_inquiry_sheet_select

        override fun onBindViewHolder(holder: Holder, item: Any) {
            holder as Holder
            val inquiry = item as InquiryBean
            val itemView = holder.containerView

            itemView.findViewById<TextView>(R.id.tvInquiryTitle).text = inquiry.inquirySheetName
            // Rows whose addObject equals 2 use color_orange_FF6830; every other value, including
            // 0, uses color_theme.
            itemView.findViewById<TextView>(R.id.tvInquiryTitle).setTextColor(
                    ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                            if (inquiry.addObject == 2) R.color.color_orange_FF6830 else R.color.color_theme))

            // The tag text is built here: with isVisitInquiry 1 and inquirySheetType "1,3" it
            // becomes "随访 . 成男 . 男孩 . " before the suffix below is added.
            val goneFlagBuilder = StringBuilder()
            //适用问诊单类型(逗号隔开，1成男, 2成女, 3男孩, 4女孩)
            when (inquiry.isVisitInquiry) {
                1 -> goneFlagBuilder.append("随访 . ")
            }

            // A null inquirySheetType skips the loop, and codes outside 1 to 4 add nothing; so
            // does a code with spaces around it after the split, such as " 2".
            inquiry.inquirySheetType?.split(",")?.forEach {
                when (it) {
                    "1" -> goneFlagBuilder.append("成男 . ")
                    "2" -> goneFlagBuilder.append("成女 . ")
                    "3" -> goneFlagBuilder.append("男孩 . ")
                    "4" -> goneFlagBuilder.append("女孩 . ")
                }
            }

            // The button is shown only when some label was added, and then "默认" is appended, so
            // the example above ends as "随访 . 成男 . 男孩 . 默认"; with no labels the button is set to
            // GONE.
            if (goneFlagBuilder.isNotEmpty()) {
                itemView.findViewById<MaterialButton>(R.id.inquiryDefault).text = goneFlagBuilder.append("默认")
                itemView.findViewById<MaterialButton>(R.id.inquiryDefault).visibility = View.VISIBLE
            } else {
                itemView.findViewById<MaterialButton>(R.id.inquiryDefault).visibility = View.GONE
            }

            // Clicks on llContainer go to InquirySelectItemClickListener, which is built from this
            // binder, the row view, the holder, the bean and the constant 1.
            itemView.findViewById<LinearLayout>(R.id.llContainer).setOnClickListener(com.luck.picture.lib.adapter.InquirySelectItemClickListener(this, itemView, holder, inquiry, 1))
        }

    }

}
