/*
 * Binds Book rows for a book stock list. Each row shows its category, cover, name and author, and
 * the search keyword is highlighted in the name and author when highlighting is on. The row then
 * shows either the add-to-shelf action or a progress bar, chosen from a disk-cached download path
 * and a download status lookup. The action and row click listeners receive the binding, this
 * adapter and the book, so they can act on that row.
 */
package com.calriria.doctor.ui.book.stock.adapter

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Book
import com.calriria.doctor.databinding.AdapterBookStockBinding

import app.book.reader.FileUtils
import app.util4.ToastUtils2
import app.context.ContextHelper
import app.theme.ColorResolver
import app.image.loadImage
import span.HighlightSpan
import download.PopupManager
import clicklisteners.BookStockItemClickListener
import clicklisteners.BookItemClickListener

@StabilityInferred(parameters = 0)
class BookStockAdapter(
    private val highlightEnabled: Boolean, val addClick: (Book) -> Unit
) :
    BaseBindingAdapter<Any?, AdapterBookStockBinding>() {
    /**
     * Current search term. An empty value turns highlighting off, and rows only pick up a new
     * value when they are rebound.
     */
    var keyword = ""

    /**
     * 高亮 TextView 中的关键词
     * @param textView 需要显示高亮的 TextView
     * @param sourceStr 完整字符串
     * @param keyword 关键词
     */
    fun highlightKeyword(
        textView: TextView,
        sourceStr: String,
        keyword: String
    ) {
        // Only the first occurrence is marked. convert calls this only after contains() succeeds,
        // so indexStart is at least 0; for example "abcdef" with "cd" gives the span 2..4.
        val indexStart = sourceStr.indexOf(keyword)
        val indexEnd = indexStart + keyword.length
        // indexEnd always equals the keyword length when indexStart is 0, so this branch means the
        // text starts with the keyword. In that case a space is appended: "ab" in "abc" becomes
        // "abc " with the span still 0..2.
        val spanString = if (indexStart == 0 && indexEnd == keyword.length) {
            SpannableString("$sourceStr ")
        } else {
            SpannableString(sourceStr)
        }
        // 高亮
        val highlightSpan = HighlightSpan(
            ColorResolver.getColor(
                ContextHelper.getApplication(), R.color.yellow
            ), context
        )

        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the highlight, but
        // not text inserted at its end.
        spanString.setSpan(
            highlightSpan, indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spanString

    }

    override fun convert(holder: BaseViewHolder, data: Any?) {
        val bindingHolder = holder as BaseBindingHolder
        data as Book
        val binding = bindingHolder.binding as AdapterBookStockBinding
        binding.thirdText.text = data.category_name
        binding.ivBook.loadImage(data.pic)
        // These three checks keep highlightKeyword's precondition: the keyword is non-empty and
        // present in the text, so its index is valid.
        if (highlightEnabled && keyword.isNotEmpty() && data.book_name.contains(keyword)) {
            highlightKeyword(binding.tvBookName, data.book_name, keyword)
        } else {
            binding.tvBookName.text = data.book_name
        }
        if (highlightEnabled && keyword.isNotEmpty() && data.author.contains(keyword)) {
            highlightKeyword(binding.tvBookAuthor, data.author, keyword)
        } else {
            binding.tvBookAuthor.text = data.author
        }
        // An empty or missing path under book_id_<id> leads straight to the add button. The button
        // is enabled only while is_add is 0, and it reads 已添加 when is_add is non-zero and 加入书架
        // otherwise.
        val downloadPath = CacheDiskStaticUtils.getString("book_id_${data.book_id}").orEmpty()
        if (downloadPath.isEmpty()) {
            binding.groupStatus.visibility = View.VISIBLE
            binding.loadingProgressBar.visibility = View.GONE
            binding.tvBookAction.isEnabled = data.is_add == 0
            binding.fifthText.text = if (data.is_add != 0) "已添加" else "加入书架"
        } else {
            try {
                val downloadStatus = PopupManager.VideoListenerState.getDownloadStatus(
                    data.file_url, FileUtils.getBookFilePath(data.file_url)
                )
                // Statuses 1, 2, 3 and 6 replace the action group with the progress bar. Any other
                // status falls back to the same add button as the no-path case.
                if (downloadStatus == 1 || downloadStatus == 3 || downloadStatus == 2 || downloadStatus == 6) {
                    binding.groupStatus.visibility = View.GONE
                    binding.loadingProgressBar.visibility = View.VISIBLE
                } else {
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.loadingProgressBar.visibility = View.GONE
                    binding.tvBookAction.isEnabled = data.is_add == 0
                    binding.fifthText.text = if (data.is_add != 0) "已添加" else "加入书架"
                }
            } catch (e: Exception) {
                ToastUtils2.showToast(e.message)
            }
        }
        // New listeners are set on every bind, so they always hold this row's book and binding.
        binding.tvBookAction.setOnClickListener(BookStockItemClickListener(binding, this, data))
        binding.containerView.setOnClickListener(BookItemClickListener(this, data))
    }
}
