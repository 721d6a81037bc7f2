/*
 * Binds one imported-template row. The background follows the recommended flag, and the name and
 * item text are copied from the bean. The second line is chosen by the constructor's type. Taps on
 * the template container pass the bound bean to the listener.
 */
package app.doctor.importtemplate

import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_import_template.view.*

class ImportTemplateItemBinder(private val type: Int, val listener: ((ImportTemplate.Bean) -> Unit)) :
    LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_import_template
    }

    override fun onBindViewHolder(holder: Holder, data: Any) {
        val realHolder = holder as Holder
        val bean = data as ImportTemplate.Bean
        val parent = realHolder.containerView
        // Both branches set a background, so a recycled row never keeps the previous row's colour.
        if (bean.isRecommend) {
            parent.setBackgroundResource(R.drawable.doctor_bg_color_yellow_e86)
        } else {
            parent.setBackgroundResource(R.drawable.doctor_bg_color_grey_f9f9f9)
        }
        parent.symptomView.text = bean.tcmTemplateName
        // Type 1 shows the disease string after a label and type 2 shows the source name. Any
        // other type leaves usefulView untouched, so it keeps whatever text the recycled view last
        // held.
        when (type) {
            1 -> {
                parent.usefulView.text = StringBuilder("适应病症：").append(bean.diseaseStr).toString()
            }
            2 -> {
                parent.usefulView.text = StringBuilder("出处：").append(bean.fromName).toString()
            }
        }
        parent.medicatedView.text = bean.itemsStr
        parent.templateContainer.setOnClickListener { listener.invoke(bean) }
    }
}
