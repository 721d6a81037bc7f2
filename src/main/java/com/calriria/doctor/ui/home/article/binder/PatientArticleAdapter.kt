/*
 * Binds each article row in a list: the title gets a source tag drawn as an inline image, the
 * summary line depends on artFrom, and the footer shows the update time plus either a publish
 * button or a read count. convert runs once per row. It picks the tag text and summary by artFrom,
 * calls addTagSpan to render the title, then styles the footer from isShow. Clicks on the row and
 * the edit area go to listener objects built from the item, and the publish button gets one only
 * while the article is unpublished.
 */
package com.calriria.doctor.ui.home.article.binder

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.context.ContextHelper
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientArticle
import app.read.listener.SwitchClickListener
import app.theme.ColorResolver
import app.util4.CommonUtils

/**
 * Rows use the binder_article layout, so every view id fetched in convert must exist in it.
 */
class PatientArticleAdapter : BaseQuickAdapter<PatientArticle.Article, BaseViewHolder>(R.layout.binder_article) {

    // Appends the tag as a rendered label image behind the title
    fun addTagSpan(textView: TextView, text: String, tag: String) {
        // The tag is appended as real characters so the span below has a range to replace. For a
        // title "ABC" and a two-character tag, newText has length 5 and the image covers positions
        // 3 to 5.
        val newText = "${text}${tag}"
        // An off-screen LinearLayout holds a styled TextView label, so the label can be measured,
        // laid out and captured as a bitmap without being attached to a window.
        val textLayout = LinearLayout(textView.context)
        val emptyLayout = TextView(textView.context)
        emptyLayout.text = tag
        emptyLayout.background = textView.context.resources.getDrawable(R.drawable.m_bg_tag_rose)
        emptyLayout.textSize = 12f
        emptyLayout.setTextColor(Color.WHITE)
        emptyLayout.includeFontPadding = false
        emptyLayout.setPadding(SizeUtils.dp2px(6f), SizeUtils.dp2px(3f), SizeUtils.dp2px(6f), SizeUtils.dp2px(3f))
        emptyLayout.gravity = Gravity.CENTER_VERTICAL
        val lp4 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // This 4dp margin becomes transparent space between the title text and the label in the
        // captured image.
        lp4.leftMargin = SizeUtils.dp2px(4f)
        textLayout.addView(emptyLayout, lp4)
        textLayout.isDrawingCacheEnabled = true
        // UNSPECIFIED lets the label take its natural size. The layout must be measured and laid
        // out before the drawing cache holds anything to copy.
        textLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The width is the label width plus 12dp: 4dp go to the left margin, leaving 8dp of empty
        // space on the right of the image.
        textLayout.layout(0, 0, emptyLayout.measuredWidth + SizeUtils.dp2px(12f), emptyLayout.measuredHeight)
        // The bitmap is taken before destroyDrawingCache releases the cache on the next line.
        val bitmap = Bitmap.createBitmap(textLayout.drawingCache)
        textLayout.destroyDrawingCache()
        val imagespan = ImageSpan(textView.context, bitmap)
        val ssb = SpannableStringBuilder(newText)
        // The image span covers the tag characters, so the label image is drawn in their place
        // instead of the plain tag text. EXCLUSIVE_INCLUSIVE extends the span over text inserted
        // at its end.
        ssb.setSpan(
            imagespan, text.length, newText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.text = ssb
    }

    /**
     * Every branch sets both the title and the summary, so a recycled row never keeps text from
     * its previous item. Any artFrom other than 1 or 2 is shown with the third tag.
     */
    override fun convert(helper: BaseViewHolder, item: PatientArticle.Article) {
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_summary = helper.getView<TextView>(R.id.tv_summary)
        val tv_update_time = helper.getView<TextView>(R.id.tv_update_time)
        val tv_read_num = helper.getView<TextView>(R.id.tv_read_num)
        val llEditChange = helper.getView<View>(R.id.llEditChange)
        val tvIsActive = helper.getView<TextView>(R.id.tvIsActive)
        //文章来源 1-原创 2-外链 3-文库 (artFrom)
        when (item.artFrom) {
            1 -> {
                addTagSpan(tv_title, item.title, "原创")
                // Removing "amp;" turns "&amp;" into "&" before HTML parsing, so "&amp;nbsp;"
                // becomes "&nbsp;" and renders as a space instead of showing literally.
                tv_summary.text =  Html.fromHtml(item.summary.replace("amp;", ""))
            }
            2 -> {
                addTagSpan(tv_title, item.title, "链接")
                // Articles from artFrom 2 show their URL where the other kinds show a summary.
                tv_summary.text =  item.artUrl
            }
            else -> {
                addTagSpan(tv_title, item.title, "文库")
                tv_summary.text =item.summary

            }
        }

        // 更新时间
        tv_update_time.text = CommonUtils.formatDaySeconds(item.updateTime)
        helper.itemView.setOnClickListener(com.luck.picture.lib.PatientArticleClickListener(item, this, 1))
        llEditChange.setOnClickListener(SwitchClickListener(item, 1))
        // Text, background, text color, padding and read-count visibility are set in both
        // branches, so a recycled row's footer matches the current item's isShow.
        if (item.isShow == 0) {//未发布
            tvIsActive.text = "发布"
            tvIsActive.setBackgroundResource(R.drawable.m_bg_btn_rounded_red)
            tvIsActive.setTextColor(ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), com.elrivia.code.R.color.white))
            tvIsActive.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(2f), SizeUtils.dp2px(16f), SizeUtils.dp2px(2f))
            tvIsActive.setOnClickListener(com.luck.picture.lib.camera.c_2(item, 3))
            tv_read_num.setVisible(false)
        } else {//已发布
            tvIsActive.text = "已发布"
            tvIsActive.setBackgroundColor(Color.TRANSPARENT)
            tvIsActive.setTextColor(ColorResolver.resolveColor(ContextHelper.getCurrentApplication(), R.color.colorPrimary))
            tvIsActive.setPadding(0, 0, 0, 0)
            tv_read_num.setVisible(true)
            tv_read_num.text = "浏览量:" + item.readNumStr
        }
    }
}
