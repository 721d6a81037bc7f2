/*
 * Binds one question row of an inquiry list: its number and type name, its title, and a nested
 * list of answer rows built from the question's content. With a child-click listener, an edit bar
 * is shown and its up, down, edit and delete buttons report through that listener; without one the
 * bar is hidden. Each bind gives the nested RecyclerView a fresh adapter and exactly one spacing
 * decoration.
 */
package app.inquiry2

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.answer.item.AnswerInputItem
import app.answer.item.AnswerTextAltItem
import app.answer.item.AnswerTextItem
import app.util4.CommonUtils
import app.widget.adapter.LayoutInflatingAdapter
import app.widget.adapter.OnItemChildClickListener
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.QuestionBean
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.ui.widget.adapter.Holder
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.withKClassLinker

class QuestionItemBinder(private val listener: OnItemChildClickListener?) : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId() = R.layout.binder_inquiry_question

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        val data = item as QuestionBean
        holder.itemView.apply {
            // adapterPosition starts at 0, so the first row is numbered 1, and CommonUtils
            // supplies the type name for data.itemType.
            findViewById<TextView>(R.id.tvSort).text = String.format("第%s题，%s", holder.adapterPosition + 1, CommonUtils.getQuestionTypeName(data.itemType))
            findViewById<TextView>(R.id.tvQuestion).text = data.title
            findViewById<LinearLayout>(R.id.llInquiryEdit).setVisible(listener != null)
            listener?.also {
                findViewById<LinearLayout>(R.id.llUp).setOnClickListener(MoveUpClickListener(it, this, this@QuestionItemBinder, holder))
                findViewById<LinearLayout>(R.id.llDown).setOnClickListener(MoveDownClickListener(it, this, this@QuestionItemBinder, holder))
                findViewById<LinearLayout>(R.id.llEdit).setOnClickListener(EditClickListener(it, this, this@QuestionItemBinder, holder))
                // Delete reads adapterPosition when clicked, not when bound, so it reports the
                // row's current position even after rows above it have moved.
                findViewById<LinearLayout>(R.id.llDelete).setOnClickListener { _ ->
                    it.onItemChildClick(findViewById<LinearLayout>(R.id.llDelete), holder.adapterPosition)
                }
            }
            // A new adapter on every bind means no answer rows from an earlier question stay in a
            // recycled row.
            val multiTypeAdapter = MultiTypeAdapter().apply {
                // answer options are joined with "^"; the question type picks the binder
                register(String::class.java).to(
                        AnswerTextAltItem(),
                        AnswerTextItem(),
                        AnswerInputItem(data.desc)
                ).withKClassLinker { _, _ ->
                    when (data.itemType) {
                        1 -> AnswerTextAltItem::class
                        2 -> AnswerTextItem::class
                        else -> AnswerInputItem::class
                    }
                }
                // A content value of "A^B^C" gives three rows. An empty content value still gives
                // one row holding an empty string.
                items = data.content.split("^")
            }
            // Rows are recycled and bound again, possibly for another question type, so the
            // earlier decoration is removed and this check stops a second one from being stacked.
            while (findViewById<RecyclerView>(R.id.mRecycler).itemDecorationCount > 0) {
                findViewById<RecyclerView>(R.id.mRecycler).removeItemDecorationAt(0)
            }
            // The loop above always leaves the count at zero, so one decoration is added on every
            // bind.
            if (findViewById<RecyclerView>(R.id.mRecycler).itemDecorationCount == 0) {
                findViewById<RecyclerView>(R.id.mRecycler).addItemDecoration(
                        CommonLinearLayoutItemDecoration(
                                if (data.itemType == 3) 2131165462 else 2131165550,
                                if (data.itemType == 3) 2131165462 else 2131165550,
                                0,
                                0,
                                2131165618
                        )
                )
            }
            // With nested scrolling off, the inner answer list does not take part in nested
            // scrolling with the list that holds this row.
            findViewById<RecyclerView>(R.id.mRecycler).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.mRecycler).adapter = multiTypeAdapter
        }
    }

}
