/*
 * Binds each Template.Bean into a row with its name, its source after the "出处：" label and its
 * items text. A tap anywhere on the row opens the template through ItemAddClickListener, which
 * always sets EXTRA_IS_EDIT_SYSTEM.
 */
package app.template

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.R.id
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.widget.adapter.Holder

class TemplateInfoAdapter : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.view_item_info_template
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        (holder as Holder).containerView.apply {
            val bean = item as Template.Bean
            findViewById<TextView>(R.id.symptomView).text=bean.tcmTemplateName
            findViewById<TextView>(R.id.usefulView).text  = "出处：${bean.fromName}"
            findViewById<TextView>(R.id.medicatedView).text=bean.items
            // The listener sits on this item's own view, and each bind replaces it with one for
            // this bean.
            this
                .setOnClickListener(ItemAddClickListener(this, bean))

        }
    }

}
