/*
 * Builds one tag view per direction entry for a flow layout, showing the entry's name with a fixed
 * colour and background.
 */
package app.my.info

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.Direction
import com.calriria.doctor.view.flowlayout.BaseTagAdapter
import com.calriria.doctor.view.flowlayout.FlowLayout

/**
 * 方向标签适配器
 */
class DirectionTagAdapter(datas: ArrayList<Direction.DepartmentBean.DirectionBean>) :
    BaseTagAdapter<Any?>(datas) {

    /**
     * The base class types items as Any?, so each one is cast back to the direction type, and an
     * item of another type throws ClassCastException. A new view is inflated on every call and is
     * not attached to the parent.
     */
    override fun getView(parent: FlowLayout, position: Int, t: Any?): View {
        val item = t as Direction.DepartmentBean.DirectionBean
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_common_text, parent, false)
        val textView = view.findViewById<TextView>(R.id.tv_tag_direction)
        textView.text = item.beGoodAtName
        textView.setTextColor(view.resources.getColor(R.color.color_FF5A2A))
        textView.setBackgroundResource(R.drawable.bg_common_tip_order)
        return view
    }
}
