/*
 * Binds each LibraryBean row by joining title and author into one spannable string, highlighting
 * the first keyword match in the title, and then covering the author characters with an ImageSpan
 * drawn from a label view that is never attached to a window. The summary text gets its own
 * keyword highlight through TextViewUtils, and the whole row forwards clicks to
 * ActionClickListener. The keyword is read at bind time, so changing it only affects rows bound
 * after the change.
 */
package com.calriria.doctor.ui.home.library.list.binder

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.context.ContextHelper
import app.login.ActionClickListener
import span.HighlightSpan
import app.theme.ColorResolver
import app.theme.getDrawableById
import app.util.TextViewUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.LibraryBean
import com.calriria.doctor.databinding.BinderLibraryListBinding

class LibraryListAdapter(val type: Int) : BaseBindingAdapter<LibraryBean, BinderLibraryListBinding>() {

    /**
     * The empty default turns off all three highlight checks: title, author tag and summary.
     */
    var keyword = ""

    override fun convert(holder: BaseViewHolder, item: LibraryBean) {
        // The cast assumes the base adapter always creates BaseBindingHolder instances; any other
        // holder type would throw ClassCastException here.
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val bean = item as LibraryBean
        val binding = bindingHolder.getBinding<BinderLibraryListBinding>()
        val titleView = binding.titleView

        // 处理标题和作者
        val title = bean.title
        val author = bean.author

        // 拼接标题与作者，并高亮标题中的关键字
        val totalString: String
        val ssb: SpannableStringBuilder
        val withSpace: Boolean
        // The contains and indexOf checks are case-sensitive, and only the first occurrence in the
        // title receives the highlight span.
        if (keyword.isNotEmpty() && title.contains(keyword)) {
            val start = title.indexOf(keyword)
            val end = start + keyword.length

            // 关键字位于标题开头时，标题加空格再拼接作者
            if (start == 0 && end == keyword.length) {
                totalString = "$title $author"
                // The builder holds the same text as totalString, so later offsets computed from
                // totalString.length stay valid for ssb.
                ssb = SpannableStringBuilder("$title $author")
                withSpace = true
            } else {
                totalString = title + author
                ssb = SpannableStringBuilder(totalString)
                withSpace = false
            }
            // Title is a prefix of ssb, so the title indices start and end can be used directly as
            // span bounds.
            ssb.setSpan(
                HighlightSpan(ColorResolver.getColor(ContextHelper.getApplication(), R.color.color_E3525F), context),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // 不包含关键字时直接拼接
            totalString = title + author
            ssb = SpannableStringBuilder(totalString)
            withSpace = false
        }

        // 创建容器布局，用于放置TextView
        val container = LinearLayout(titleView.context)

        // 创建作者标签TextView
        val authorTag = TextView(titleView.context)

        // 设置带高亮的作者文本
        if (keyword.isNotEmpty() && author.contains(keyword)) {
            // 对作者文本应用关键字高亮
            TextViewUtils.highlightSearchKey(authorTag, author, keyword)
        } else {
            authorTag.text = author
        }

        // 设置标签样式
        authorTag.background = getDrawableById(ContextHelper.getApplication(), R.drawable.bg_rect_aaaaaa_2dp)
        // The label is styled entirely in code because it is rendered to a bitmap, not inflated
        // from a layout.
        authorTag.setTextSize(12f)
        authorTag.setTextColor(Color.WHITE)
        authorTag.includeFontPadding = false
        authorTag.setPadding(SizeUtils.dp2px(6f), SizeUtils.dp2px(3f), SizeUtils.dp2px(6f), SizeUtils.dp2px(3f))
        authorTag.gravity = Gravity.CENTER_VERTICAL

        // 设置布局约束
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The left margin separates the rendered tag from the end of the title text inside the
        // image.
        layoutParams.leftMargin = SizeUtils.dp2px(4f)
        container.addView(authorTag, layoutParams)

        // 将容器渲染为Bitmap
        container.isDrawingCacheEnabled = true
        // UNSPECIFIED specs let the tag measure to its natural text size, with no width limit from
        // the row.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val width = authorTag.measuredWidth
        // The container is laid out SizeUtils.dp2px(12f) wider than the tag, so the tag's SizeUtils.dp2px(4f) left
        // margin does not clip its right edge.
        container.layout(0, 0, width + SizeUtils.dp2px(12f), authorTag.measuredHeight)

        // 创建带有容器内容的Bitmap
        val bitmap = Bitmap.createBitmap(container.drawingCache)
        // The cache is released once the bitmap has been taken from it; the container exists only
        // to produce this image.
        container.destroyDrawingCache()

        // 创建图片Span，用于显示在文本中
        val imageSpan = ImageSpan(titleView.context, bitmap)

        // 图片Span覆盖标题之后的作者部分（有空格时跳过空格）
        val imageSpanStart = if (withSpace) {
            // With a space, the image starts one character later so the space stays as text; a
            // title of length 8 gives a span from 9 to totalString.length.
            title.length + 1
        } else {
            title.length
        }

        // The image replaces the author characters visually, so the author text is shown as the
        // rendered tag rather than as plain title text.
        ssb.setSpan(
            imageSpan,
            imageSpanStart,
            totalString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // 设置标题
        titleView.text = ssb

        // 处理内容
        val summary = bean.summary
        // The summary follows the same rule as the author tag: it is highlighted only when the
        // keyword is non-empty and present, otherwise it is set as plain text.
        if (keyword.isNotEmpty() && summary.contains(keyword)) {
            // 使用highlightSearchKey方法为检索词添加高亮
            TextViewUtils.highlightSearchKey(binding.contentView, summary, keyword)
        } else {
            // 如果没有关键字或摘要不含关键字，直接设置文本
            binding.contentView.text = summary
        }

        // The whole row layout is the click target, and the listener receives this adapter
        // together with the bound bean.
        binding.layout.setOnClickListener(ActionClickListener(this, bean, 1))
    }
}
