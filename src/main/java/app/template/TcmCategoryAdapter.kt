/*
 * Shows template categories as a single-select list of names. Each bind colors a row from its
 * category's isSelected flag. A click on an unselected row moves the flag to that category across
 * the adapter's items, redraws the list, then reports the category to the listener. Items are
 * typed Any but are cast to TcmTemplateCategory.Category, so any other item type throws.
 */
package app.template

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ViewClickBinder
import app.context.ContextHelper
import app.theme.ColorResolver
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.R
import com.calriria.doctor.R.id
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.ui.widget.adapter.Holder

//适用分类列表
class TcmCategoryAdapter(
    private val listener: (TcmTemplateCategory.Category) -> Unit,
) : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int {
        return com.calriria.doctor.R.layout.layout_item_category
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder.containerView.apply {
            val category = item as TcmTemplateCategory.Category

            findViewById<TextView>(com.calriria.doctor.R.id.tvCategoryName).text = category.categoryName
            // 设置选中状态样式
            if (category.isSelected) {
                findViewById<TextView>(com.calriria.doctor.R.id.tvCategoryName).setTextColor(
                    ColorResolver.resolveColor(
                        ContextHelper.currentApplication,
                        R.color.white
                    )
                )
                findViewById<TextView>(com.calriria.doctor.R.id.tvCategoryName).setBackgroundColor(
                    ColorResolver.resolveColor(
                        ContextHelper.currentApplication,
                        com.calriria.doctor.R.color.c000268E
                    )
                )
            } else {
                findViewById<TextView>(com.calriria.doctor.R.id.tvCategoryName).setTextColor(
                    ColorResolver.resolveColor(
                        ContextHelper.currentApplication,
                        com.calriria.doctor.R.color.mCOLOR_ACCENT
                    )
                )
                findViewById<TextView>(com.calriria.doctor.R.id.tvCategoryName).setBackgroundColor(
                    ColorResolver.resolveColor(
                        ContextHelper.currentApplication,
                        R.color.white
                    )
                )
            }

            ViewClickBinder.bindClick(findViewById<TextView>(com.calriria.doctor.R.id.tvCategoryName)) {
                // A click on the row that is already selected does nothing, so the listener fires
                // only when the selection changes.
                if (!category.isSelected) {
                    // 更新选中状态
                    adapter().items.forEach {
                        (it as TcmTemplateCategory.Category).isSelected =
                            it.categoryId == category.categoryId
                    }
                    // A full refresh is needed because the old selected row and the new one both
                    // change color.
                    adapter().notifyDataSetChanged()
                    // The listener runs after the flags and the refresh, so it sees the new
                    // selection.
                    listener(category)
                }
            }
        }
    }
}
