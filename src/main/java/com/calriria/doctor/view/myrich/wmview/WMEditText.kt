/*
 * Rich text editor whose content goes in and out as HTML. setHtml parses HTML into spans, turning
 * each hr into a placeholder text drawn as a line and each image into a transparent box. It then
 * loads the real pictures with Glide and swaps them in. getHtml writes the spans back to HTML and
 * turns the placeholder into an hr tag. A WMToolContainer joined through setupWithToolContainer
 * hears of each selection and size change.
 */
package com.calriria.doctor.view.myrich.wmview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.chat.ChatViewUtils
import app.text3.MiddleLineSpan
import app.text3.SourceImageSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 富文本编辑框：内容以 HTML 读写（粗体、字号、对齐、列表、引用、链接、图片、分割线），
 * 选区变化通知工具栏里的工具
 */
class WMEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var toolContainer: WMToolContainer? = null

    /** 接入工具栏，工具由此拿到本编辑框 */
    fun setupWithToolContainer(container: WMToolContainer) {
        toolContainer = container
        container.attach(this)
    }

    /** 编辑内容的 HTML；分割线写成 &lt;hr/&gt;，图片写成 &lt;img src&gt; */
    fun getHtml(): String {
        // Gives an empty string when there is no editable text. Numeric entities are turned back
        // into characters, e.g. &#65; becomes A.
        val text = editableText ?: return ""
        // toHtml writes every non-ASCII character as a numeric entity; the article keeps them as text
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL).replace(SPLIT_LINE, "<hr/>")
            .replace(Regex("&#(\\d+);")) { String(Character.toChars(it.groupValues[1].toInt())) }
    }

    /** 载入 HTML 编辑 */
    fun setHtml(html: String) {
        setText(parse(html))
        // Images load after setText, since loadImages looks for their spans in the editable text.
        loadImages()
    }

    /** 载入 HTML 只读显示（预览） */
    fun setHtmlText(html: String?) {
        setHtml(html ?: "")
        // With the key listener removed nothing can be typed, and with no cursor or focus the
        // content is read-only.
        keyListener = null
        isCursorVisible = false
        isFocusable = false
    }

    private fun lineWidth(): Int {
        val w = width - paddingLeft - paddingRight
        // Before the first layout the width is 0, so the screen width minus padding is used.
        return if (w > 0) w else resources.displayMetrics.widthPixels - paddingLeft - paddingRight
    }

    private fun parse(html: String): SpannableStringBuilder {
        // Any hr tag, in any case and with or without a slash, becomes a paragraph holding the
        // placeholder text, which fromHtml keeps as plain text.
        val marked = html.replace(Regex("<hr\\s*/?>", RegexOption.IGNORE_CASE), "<p>$SPLIT_LINE</p>")
        val placeholderWidth = lineWidth()
        // Each image gets a transparent box as wide as a line and half as high, e.g. 1000×500 px,
        // so the text keeps room for it.
        val spanned = Html.fromHtml(marked, Html.FROM_HTML_MODE_COMPACT, { _ ->
            // real pictures are loaded after the text is set; this keeps their place
            ColorDrawable(Color.TRANSPARENT).apply { setBounds(0, 0, placeholderWidth, placeholderWidth / 2) }
        }, null)
        // the last paragraph's line break is not in the text that getHtml wrote
        val builder = SpannableStringBuilder(spanned.removeSuffix("\n"))
        // Every occurrence of the placeholder gets a MiddleLineSpan; the search resumes after each
        // match, so adjacent placeholders are each found.
        var from = builder.indexOf(SPLIT_LINE)
        while (from >= 0) {
            builder.setSpan(MiddleLineSpan(placeholderWidth), from, from + SPLIT_LINE.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = builder.indexOf(SPLIT_LINE, from + SPLIT_LINE.length)
        }
        return builder
    }

    /** 把占位的图片换成按编辑框宽度缩放的网络图片 */
    private fun loadImages() {
        val text = editableText ?: return
        // Images already swapped in are skipped, and so are images with no source.
        for (span in text.getSpans(0, text.length, ImageSpan::class.java)) {
            if (span is SourceImageSpan) continue
            val source = span.source ?: continue
            Glide.with(this).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val editable = editableText ?: return
                    // The span's position is looked up again when the bitmap arrives, since the
                    // text may have changed. A span already removed gives -1, and the bitmap is
                    // dropped.
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    if (start < 0 || end < 0) return
                    editable.removeSpan(span)
                    // The bitmap is scaled to the line width at load time and set over the same
                    // range, with its source kept in the new span.
                    val scaled = ChatViewUtils.scaleBitmap(resource, lineWidth())
                    editable.setSpan(SourceImageSpan(context, scaled, source), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                }
            })
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // called from the constructor too, before the container is set
        toolContainer?.onSelectionChanged(selStart, selEnd)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        toolContainer?.onContentResized(w, h)
    }

    companion object {
        /** 分割线在编辑内容里的占位文字（由 MiddleLineSpan 画成一条线） */
        const val SPLIT_LINE = "[splitLine]"
    }
}
