/*
 * Renders a list of direction beans as tags with a close icon, each labelled with the bean's
 * beGoodAtName. Taps on the icon are handled by a CheckClickListener, which is given the activity,
 * the bean and the value 1.
 */
package app.direction

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapters.CheckClickListener
import com.elrivia.code.R
import com.calriria.doctor.data.Direction.DepartmentBean.DirectionBean
import com.calriria.doctor.ui.auth.direct.DirectionSelectActivity
import com.calriria.doctor.view.flowlayout.BaseTagAdapter
import com.calriria.doctor.view.flowlayout.FlowLayout
import java.util.ArrayList

class SelectedDirectionTagAdapter(private val activity :DirectionSelectActivity, list: ArrayList<DirectionBean>) : BaseTagAdapter<Any>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: Any): View {
        val directionBean = t as DirectionBean
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tag_common_text_with_delete, parent, false)
        val tvTag = view.findViewById<TextView>(R.id.tvTag)
        tvTag.text = directionBean.beGoodAtName
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        // A new listener is built for each view and bound to that view's bean, so the close icon
        // acts on the tag it belongs to; the handling of the value 1 lies within
        // CheckClickListener.
        ivClose.setOnClickListener(CheckClickListener(activity, directionBean, 1))
        return view
    }
}
