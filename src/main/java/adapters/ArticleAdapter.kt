/*
 * Binds PatientArticle.Article items into item_article rows and keeps a single selected row. Each
 * bind draws the title with a coloured source badge rendered to a bitmap, then fills in content,
 * time and publish status. It also wires both the checkbox and the whole row to the type-0 click
 * listeners. Those listeners call setSelectedPosition with the row's current layout position,
 * which refreshes the old and new rows so only one checkbox is checked.
 */
package adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util4.formatDaySeconds
import app.widget.adapter.LayoutInflatingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * 文章列表适配器
 */
class ArticleAdapter : LayoutInflatingAdapter<Any>() {

    /**
     * Shows str followed by a badge: tag is appended to the text and its characters are then
     * covered by an ImageSpan of a small off-screen view, so the tag reads as a rounded label
     * after the title.
     */
    fun setTagText(textView: TextView, str: String, tag: String) {
        val tagText = """$str$tag"""
        val layout = LinearLayout(textView.context)
        val top: TextView = TextView(textView.context)
        top.setText(tag)
        top.setBackground(textView.context.resources.getDrawable(R.drawable.corner_bg_radius))
        top.setTextSize(12F)
        top.setTextColor(Color.WHITE)
        top.setIncludeFontPadding(false)
        top.setPadding(SizeUtils.dp2px(6f), SizeUtils.dp2px(3f), SizeUtils.dp2px(6f), SizeUtils.dp2px(3f))
        top.setGravity(Gravity.CENTER_VERTICAL)
        val layoutParams2 =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams2.leftMargin = SizeUtils.dp2px(4f)
        layout.addView(top, layoutParams2)
        layout.setDrawingCacheEnabled(true)
        // Unspecified specs let the badge take its natural text size before it is laid out and
        // drawn into the cache.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = top.getMeasuredWidth()
        // Width adds SizeUtils.dp2px(12f) to the badge width, covering the SizeUtils.dp2px(4f) left margin; height is
        // the badge height alone.
        layout.layout(0, 0, width + SizeUtils.dp2px(12f), top.getMeasuredHeight())
        val bitmap = Bitmap.createBitmap(layout.getDrawingCache())
        layout.destroyDrawingCache()
        val imageSpan = ImageSpan(textView.context, bitmap)
        val spannable: Spannable = SpannableStringBuilder(tagText)
        // The span runs from str.length to the end, exactly the appended tag, e.g. title "Flu" and
        // tag "链接" cover indices 3 to 5.
        spannable.setSpan(imageSpan, str.length, tagText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = spannable
    }

    /**
     * Layout position of the selected row; -1 means no row is selected.
     */
    @JvmField
    var selectedPosition = -1

    override fun getLayoutResId(): Int = R.layout.item_article


    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as PatientArticle.Article

        val itemView = holder.containerView

        // art_from 1 gets the 原创 badge and an HTML summary, 2 gets the 链接 badge and the URL, and
        // any other value gets the 文库 badge and the plain summary.
        when (item.art_from) {
            1 -> {
                setTagText(itemView.findViewById(R.id.titleView), item.title, "原创")
                // Removing "amp;" undoes one level of escaping, e.g. "&amp;lt;" becomes "&lt;" and
                // parses as "<".
                itemView.findViewById<TextView>(R.id.contentView).text =
                    Html.fromHtml(item.summary.replace("amp;", ""))
            }
            2 -> {
                setTagText(itemView.findViewById(R.id.titleView), item.title, "链接")
                itemView.findViewById<TextView>(R.id.contentView).text = item.art_url
            }
            else -> {
                setTagText(itemView.findViewById(R.id.titleView), item.title, "文库")
                itemView.findViewById<TextView>(R.id.contentView).text = item.summary
            }
        }

        itemView.findViewById<TextView>(R.id.timeView).text = item.update_time.formatDaySeconds()
        itemView.findViewById<TextView>(R.id.statusView).text = if (item.is_show == 0) "未发布" else "已发布"
        // The selected row's checkbox is checked and disabled, so it cannot be unticked; selection
        // moves only by choosing another row.
        itemView.findViewById<CheckBox>(R.id.cbArticle).setChecked(holder.layoutPosition == selectedPosition)
        itemView.findViewById<CheckBox>(R.id.cbArticle).isEnabled = holder.layoutPosition != selectedPosition
        itemView.findViewById<CheckBox>(R.id.cbArticle).setOnClickListener(CheckClickListener(this, holder,0))
        itemView.findViewById<ConstraintLayout>(R.id.articleView).setOnClickListener(ItemClickListener(this,holder,0))

    }

    /**
     * Ignores a repeat of the current position; otherwise it rebinds the previous row, unless none
     * was selected, and then the new one, e.g. going from 2 to 5 notifies 2 and 5.
     */
    fun setSelectedPosition(position: Int) {
        if (this.selectedPosition != position) {
            val last = this.selectedPosition
            this.selectedPosition = position
            if (last != -1) {
                adapter().notifyItemChanged(last)
            }
            adapter().notifyItemChanged(this.selectedPosition)
        }
    }

}
