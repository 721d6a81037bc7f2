/*
 * Fills the template editor from loaded template details. It records the detail and id on the
 * activity, fills the name and disease fields, and shows the efficacy section only for system
 * edits. It then switches the drug area by whether any drugs exist and replaces the activity's
 * disease list.
 */
package app.prescription.template

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.TemplateDetail
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity

class TemplateDetailObserver(private val activity: EditTemplateActivity) : Observer<TemplateDetail> {
    override fun onChanged(it: TemplateDetail) {
        activity.originDetail=it
        activity.templateId=it.info.id
        activity.findViewById<EditText>(R.id.nameEditView)
            .setText(it.info.name)
        // Stored names are comma separated, and commas become spaces to match the space-separated
        // words DiseaseSelectAction edits, so "cold,cough" shows as "cold cough".
        activity.findViewById<EditText>(R.id.diseaseView)
            .setText(it.info.diseaseNames.replace(",", " "))//疾病名称
        // Outside system edits the efficacy views are left as they are, not hidden.
        if (activity.isSystemEdit) {
            activity.findViewById<TextView>(R.id.functionLabel).setVisible(true)
            activity.findViewById<FrameLayout>(R.id.functionLayout).setVisible(true)
            // An empty functionContent shows the hint instead of the content text.
            if (it.info.functionContent.isNotEmpty()) {
                activity.findViewById<TextView>(R.id.functionHint).setVisible(false)
                activity.findViewById<TextView>(R.id.functionContent).setVisible(true)
                activity.findViewById<TextView>(R.id.functionContent).text =
                    it.info.functionContent//功能主治
            } else {
                activity.findViewById<TextView>(R.id.functionHint).setVisible(true)
                activity.findViewById<TextView>(R.id.functionContent).setVisible(false)
            }
        }
        //中药
        if (it.info.drugs.isNullOrEmpty()) {
            // Uses the same visibility rule as DrugListObserver, where null or empty drugs show
            // only the add prompt.
            activity.findViewById<LinearLayout>(R.id.addDrugLayout).setVisible(true)
            activity.findViewById<TextView>(R.id.fenmeRen).setVisible(false)
            activity.findViewById<RecyclerView>(R.id.flowLayout).setVisible(false)
        } else {
            activity.findViewById<LinearLayout>(R.id.addDrugLayout).setVisible(false)
            activity.findViewById<TextView>(R.id.fenmeRen).setVisible(true)
            activity.findViewById<RecyclerView>(R.id.flowLayout).setVisible(true)
        }
        //中药列表
        activity.drugBinder.setList(it.info.drugs)
        // The list is cleared before adding, so a repeated detail replaces the disease list rather
        // than appending duplicates.
        activity.diseases.clear()
        activity.diseases.addAll(it.info.diseases)//疾病列表
    }

}
