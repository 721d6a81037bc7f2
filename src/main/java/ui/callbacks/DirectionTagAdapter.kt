/*
 * Adapts a list of direction beans into tag views for a FlowLayout, inflating one themed text tag
 * per item that shows its beGoodAt name.
 */
package ui.callbacks

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.Direction
import com.calriria.doctor.view.flowlayout.BaseTagAdapter
import com.calriria.doctor.view.flowlayout.FlowLayout

class DirectionTagAdapter(
    list: ArrayList<Direction.DepartmentBean.DirectionBean>
) : BaseTagAdapter<Any>(list) {

    override fun getView(parent: FlowLayout, position: Int, item: Any): View {
        // The base adapter is typed Any, so each item is cast back. An item of any other type
        // throws ClassCastException.
        val bean = item as Direction.DepartmentBean.DirectionBean
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.tag_common_text, parent, false
        )
        view.findViewById<TextView>(R.id.tvTag).run {
            text = bean.beGoodAtName
            setTextColor(view.resources.getColor(R.color.colorMaster))
            setBackgroundResource(R.drawable.bg_tag_theme)
        }
        return view
    }

}
