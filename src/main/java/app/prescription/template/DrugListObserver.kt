/*
 * Reacts to a changed drug-list value by switching the template screen between its empty add-drug
 * prompt and the drug list, then hands the drugs to the activity's drugBinder.
 */
package app.prescription.template

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.FenmeRenSaveBean
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity

class DrugListObserver(private val activity: EditTemplateActivity) : Observer<Any> {

    override fun onChanged(it: Any) {
        // Observes Any, so a value that isn't a FenmeRenSaveBean throws ClassCastException here.
        val data = it as FenmeRenSaveBean
        //处理中药列表数据
        if (data.drugList.isNullOrEmpty()) {
            // A null or empty drugList shows only the add prompt and hides the label and list, and
            // any other list shows the reverse.
            activity.findViewById<LinearLayout>(R.id.addDrugLayout).setVisible(true)
            activity.findViewById<TextView>(R.id.fenmeRen).setVisible(false)
            activity.findViewById<RecyclerView>(R.id.flowLayout).setVisible(false)
        } else {
            activity.findViewById<LinearLayout>(R.id.addDrugLayout).setVisible(false)
            activity.findViewById<TextView>(R.id.fenmeRen).setVisible(true)
            activity.findViewById<RecyclerView>(R.id.flowLayout).setVisible(true)
        }
        // The list is passed to drugBinder even when it is null or empty.
        activity.drugBinder.setList(data.drugList)
    }


}
