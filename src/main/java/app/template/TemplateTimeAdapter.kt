/*
 * Binds each Template.Bean into a row with name, disease text and items. Only type 1 rows show a
 * time and a delete area. A tap on the template container goes to ClickDispatcher with index 0.
 */
package app.template

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util4.CommonUtils
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.luck.picture.lib.camera.b_2
import com.calriria.doctor.R
import com.calriria.doctor.R.id
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.widget.adapter.Holder

class TemplateTimeAdapter : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int {
        return R.layout.view_item_time_template
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder.containerView.apply {
            val bean = item as Template.Bean
            findViewById<TextView>(R.id.symptomView).text=bean.tcmTemplateName
            if (bean.type==1){
                // updateTime is scaled by 1000 before it reaches CommonUtils.formatDay.
                findViewById<TextView>(R.id.timeView).text = CommonUtils.formatDay(bean.updateTime * 1000)
                findViewById<TextView>(R.id.timeView).setVisible(true)
                findViewById<ConstraintLayout>(R.id.deleteLayout).setVisible(true)
                // The delete area gets a b_2 built from this bean and 3.
                findViewById<ConstraintLayout>(R.id.deleteLayout).setOnClickListener(b_2(bean,3))
            }else{
                // Both views are hidden here so a recycled row that last showed a type 1 bean does
                // not keep them visible.
                findViewById<TextView>(R.id.timeView).setVisible(false)
                findViewById<ConstraintLayout>(R.id.deleteLayout).setVisible(false)
            }
            findViewById<TextView>(R.id.usefulView).text  = "适应病症：${bean.diseaseStr}"
            findViewById<TextView>(R.id.medicatedView).text  =bean.items
            // The row view is passed as the caller, so ClickDispatcher takes its context from it
            // and picks the route by bean.type.
            findViewById<ConstraintLayout>(R.id.templateContainer).setOnClickListener( ClickDispatcher(bean,this,0))

        }
    }

}
