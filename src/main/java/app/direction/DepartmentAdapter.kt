/*
 * Binds each department row, showing its name and a TagFlowLayout of its directions with a click
 * listener. The single selectedCount on this adapter is shared by the listeners of all rows, so
 * the limit of 20 selections applies across departments rather than per row.
 */
package app.direction

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.Direction
import com.calriria.doctor.ui.widget.adapter.Holder
import com.calriria.doctor.view.flowlayout.TagFlowLayout

class DepartmentAdapter: LayoutInflatingAdapter<Any>() {

    /**
     * Running total of selected directions across all departments; only DirectionTagClickListener
     * changes it.
     */
    var selectedCount = 0
    override fun getLayoutResId(): Int = R.layout.binder_direct_department

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as Direction.DepartmentBean

        with(holder.itemView) {

            findViewById<TextView>(R.id.tvDepartment).text = item.department_name
            // A fresh tag adapter and listener are attached on every bind, so a recycled row shows
            // and toggles the new item's tags.
            findViewById<TagFlowLayout>(R.id.mTagFlow).adapter = DirectionTagAdapter(item.list)
            findViewById<TagFlowLayout>(R.id.mTagFlow).setOnTagClickListener(DirectionTagClickListener(item,this@DepartmentAdapter))
        }
    }

}
