/*
 * Binds each book row of a list adapter and runs a multi-select mode on top of it. A long press
 * switches selectionMode on with the pressed book selected and redraws every row so each shows its
 * selection icon. While the mode is on, clicks toggle books in selectedBooks instead of calling
 * itemClick. deleteModelListener is told the current mode after each such change, and
 * clearSelection is the only path that turns the mode off.
 */
package com.calriria.doctor.ui.book.list.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Book
import com.calriria.doctor.databinding.BinderBookListBinding
import app.image.loadImageWithDefaults

/**
 * 书籍列表适配器
 * 显示书名、封面和下架状态，并根据多选状态显示勾选图标。
 */
class BookListBinder(
    private val itemClick: (book: Book) -> Unit,
    private val deleteModelListener: (close: Boolean) -> Unit
) : BaseBindingAdapter<Any, BinderBookListBinding>() {

    var selectionMode = false
    /**
     * Membership checks use Book's equals, so a book counts as selected if any equal instance is
     * in this list.
     */
    val selectedBooks = ArrayList<Book>()

    /**
     * 清除选择状态
     */
    fun clearSelection() {
        selectionMode = false
        selectedBooks.clear()
        // Reports false here, so the listener learns that selection mode has ended.
        deleteModelListener(selectionMode)
        // 当选择被清除时强制刷新所有可见项
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val binderHolder = holder as BaseBindingHolder
        val book = item as Book
        val binding = binderHolder.binding as BinderBookListBinding
        binding.titleText.text = book.book_name

        // 状态为 3 时显示 tvBookOffTag 和 viewOff
        binding.tvBookOffTag.visibility = if (book.status == 3) View.VISIBLE else View.GONE
        // Uses the same status test as the tag, so both views always appear or hide together.
        binding.viewOff.visibility = if (book.status == 3) View.VISIBLE else View.GONE

        binding.ivBookPic.loadImageWithDefaults(book.pic)

        // 根据选择状态显示/隐藏复选框（选中 / 未选中图标）
        if (selectionMode) {
            binding.ivSelectedStatus.visibility = View.VISIBLE
            binding.ivSelectedStatus.setBackgroundResource(if (selectedBooks.contains(book)) 2131231573 else 2131231524)
        } else {
            binding.ivSelectedStatus.visibility = View.GONE
        }

        // 单击处理
        binding.containerView.setOnClickListener {
            if (selectionMode) {
                // 切换当前书籍的选择状态
                if (selectedBooks.contains(book)) {
                    selectedBooks.remove(book)
                } else {
                    selectedBooks.add(book)
                }
                deleteModelListener(selectionMode)
                // Only the tapped row is redrawn; removing the last selected book this way keeps
                // selectionMode on.
                notifyItemChanged(binderHolder.bindingAdapterPosition)
            } else {
                itemClick(book)
            }
        }

        // 长按处理
        binding.containerView.setOnLongClickListener {
            if (!selectionMode) {
                // 进入多选模式并选择当前项
                selectionMode = true
                selectedBooks.add(book)
                deleteModelListener(selectionMode)
                notifyDataSetChanged()
            }
            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            return@setOnLongClickListener true
        }

    }

}
