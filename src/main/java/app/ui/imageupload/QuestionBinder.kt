/*
 * Binds each QuestionBean into a card with a title, an index label and a content area that is
 * rebuilt with one TextView per option. The label text is chosen by itemType and filled with the
 * 1-based adapter position. Only type 2 splits content on commas into several options, while types
 * 1 and 3 show the content as a single line. Any other itemType sets no index text and adds no
 * options.
 */
package app.ui.imageupload

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.QuestionBean
import com.calriria.doctor.ui.widget.adapter.Holder
import app.widget.adapter.LayoutInflatingAdapter

class QuestionBinder : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int {
        return R.layout.binder_question_layout
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as QuestionBean
        val v = holder.containerView
        v.findViewById<TextView>(R.id.questionTitleView).text = item.title

        v.findViewById<LinearLayout>(R.id.questionContentLayout)
            .setVisible(item.content.isNotEmpty())

        // The content area is emptied on every bind because holders are recycled. Without this,
        // option views would pile up across rebinds.
        v.findViewById<LinearLayout>(R.id.questionContentLayout).removeAllViews()

        when (item.itemType) {
            1 -> {
                // Adding 1 to the position gives 1-based numbering, so the first row shows 1.
                v.findViewById<TextView>(R.id.questionIndexView).text =
                    holder.resources2.getString(2131886974, holder.adapterPosition + 1)
                v.findViewById<LinearLayout>(R.id.questionContentLayout).addView(createOptionView(holder, item.content))
            }
            2 -> {
                v.findViewById<TextView>(R.id.questionIndexView).text =
                    holder.resources2.getString(2131886972, holder.adapterPosition + 1)
                // For example, "A,B,C" yields three option views, and a trailing comma adds an
                // empty one.
                item.content?.split(",")?.forEach {
                    v.findViewById<LinearLayout>(R.id.questionContentLayout).addView(createOptionView(holder, it))
                }
            }
            3 -> {
                v.findViewById<TextView>(R.id.questionIndexView).text =
                    holder.resources2.getString(2131886971, holder.adapterPosition + 1)
                v.findViewById<LinearLayout>(R.id.questionContentLayout).addView(createOptionView(holder, item.content))
            }
        }

    }


    /**
     * Creates a new wrap-content option line with a top margin, text size and color taken from
     * fixed resource ids. No view is reused.
     */
    fun createOptionView(holder: Holder, content: String): TextView {
        val optionView = TextView(holder.context)
        val layoutPram =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutPram.topMargin = holder.resolvePixelSize(2131165484)
        optionView.layoutParams = layoutPram

        optionView.text = content
        // The unit is COMPLEX_UNIT_PX because getDimension already returns pixels. The default sp
        // unit would scale the size a second time.
        optionView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            optionView.context.resources.getDimension(2131165506)
        )
        optionView.setTextColor(holder.resolveColor(2131099842))

        return optionView

    }


}
