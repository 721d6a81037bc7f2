/*
 * Renders each Taboo as a tag view inside a FlowLayout, with a name, an icon and a rounded
 * background. Selection drives three paired choices: white text, the selected icon and a white
 * background, or blue text, the plain icon and the default background. A flag of 1 alone decides
 * whether the icon shows and can be clicked.
 */
package app.edit

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.code.R
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.view.flowlayout.BaseTagAdapter
import com.calriria.doctor.view.flowlayout.FlowLayout
import com.calriria.doctor.vo.Taboo

class TabooFlowAdapter(list: MutableList<Taboo>) : BaseTagAdapter<Taboo>(list) {
    override fun getView(parent: FlowLayout, position: Int, item: Taboo): View {
        val taboo = item
        // A new view is inflated on every call, so no listener or state from another item carries
        // over. Passing false leaves adding the view to the parent for later.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_taboo, parent, false)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = taboo.taboo_name
        tvName.setTextColor(
            parent.context.resources.getColor(
                when {
                    taboo.isSelected -> R.color.white
                    else -> R.color.color_4a8aff
                }
            )
        )

        val ivEdit = view.findViewById<ImageView>(R.id.ivSave)

        ivEdit.setVisible(taboo.flag == 1)


        if (taboo.flag == 1) {
            // The listener receives the position, not the item, so it must be read against the
            // same list. Items with any other flag value get no listener.
            ivEdit.setOnClickListener(SaveAllEditClickListener(position))
        }
        ivEdit.setImageResource(
            when {
                taboo.isSelected -> R.drawable.vector_edit_selected
                else -> R.drawable.vector_edit
            }
        )

        val clRoot = view.findViewById<ConstraintLayout>(R.id.clRoot)
        clRoot.setBackgroundResource(
            when {
                taboo.isSelected -> R.drawable.selector_solid_white_corner
                else -> R.drawable.selector_solid_bg_corner
            }
        )

        return view
    }
}
