/*
 * Binds an Edit into the bind_edit row. The hint comes from the hintType given at construction,
 * and titleView shows the name. Clicks go to the EditClickListener with the holder's
 * adapterPosition, read at click time.
 */
package ui.diagnosis.binders

import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.EditClickListener
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.bind_edit.view.*

class EditBinder(private val hintType: Int, val listener: EditClickListener) :
    LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int = R.layout.bind_edit
    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        var data = any as Edit
        holder.item.run {

            // hintType 1, 2 and 3 each choose their own hint. Any other value reuses the hint for
            // 2.
            val hit = when (hintType) {
                1 -> "请添加主诉"
                2 -> "请添加诊断"
                3 -> "请输入适应病症"
                else -> "请添加诊断"
            }
            titleView.hint = hit
            titleView.text = data.name

            titleView.setOnClickListener {
                // this is the row view, the receiver of run, so the listener gets the whole item
                // view, not only titleView.
                listener.clickTitle(this, holder.adapterPosition)
            }
            if (data.done) {
                actionView.setVisible(true)
                actionView.setImageResource(R.mipmap.ic_trash)
                actionView.setOnClickListener {
                    listener.clickDone(holder.adapterPosition)
                }
            } else {
                // Rebound views are reused, so this branch must hide the trash action that an
                // earlier row with done set may have shown.
                actionView.setVisible(false)
            }
        }
    }
}
