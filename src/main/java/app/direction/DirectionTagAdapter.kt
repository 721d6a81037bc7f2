/*
 * Builds one tag view per direction bean, choosing text color and background from its isSelected
 * flag so the selection survives re-layout. DirectionTagClickListener applies the same two styles
 * when a tag is toggled in place.
 */
package app.direction

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elrivia.code.R
import com.calriria.doctor.data.Direction.DepartmentBean.DirectionBean
import com.calriria.doctor.view.flowlayout.BaseTagAdapter
import com.calriria.doctor.view.flowlayout.FlowLayout

class DirectionTagAdapter(list: List<DirectionBean?>?) : BaseTagAdapter<Any>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: Any): View {
        // Every list entry must be a DirectionBean; a null entry fails this cast.
        val bean = t as DirectionBean
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tag_common_text, parent, false)
        val tvTag = view.findViewById<TextView>(R.id.tvTag)
        // These two style branches must match the ones in DirectionTagClickListener, or a tag
        // would change appearance when the layout is rebuilt.
        if (bean.isSelected) {
            tvTag.setTextColor(view.resources.getColor(R.color.white))
            tvTag.setBackgroundResource(2131230987)
        } else {
            tvTag.setTextColor(view.resources.getColor(2131099842))
            tvTag.setBackgroundResource(2131230985)
        }
        tvTag.text = bean.beGoodAtName
        return view
    }
}
