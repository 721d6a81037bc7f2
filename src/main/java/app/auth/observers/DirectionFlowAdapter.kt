/*
 * Renders each direction entry of a flow layout as a green text tag. Each tag view is inflated
 * from a shared text item layout and shows the entry's beGoodAtName.
 */
package app.auth.observers

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.data.Direction
import com.calriria.doctor.view.flowlayout.BaseTagAdapter
import com.calriria.doctor.view.flowlayout.FlowLayout

class DirectionFlowAdapter(list: java.util.ArrayList<Direction.DepartmentBean.DirectionBean>) : BaseTagAdapter<Any>(list) {
    override fun getView(parent: FlowLayout, position: Int, bean: Any): View {
        // Items are held as Any, so an item that is not a DirectionBean fails this cast with an
        // exception.
        val directionBean = bean as Direction.DepartmentBean.DirectionBean
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_common_text, parent, false)
        val tv = v.findViewById<TextView>(R.id.tv)
        tv.text = directionBean.beGoodAtName
        tv.setTextColor(v.resources.getColor(R.color.green_3DA52B))
        tv.setBackgroundResource(R.drawable.direction_green_bg)
        return v
    }
}
