/*
 * Shows the diagnosis suggestion panel only when the search returned matches, and fills its
 * adapter with at most the first ten of them.
 */
package app.prescription.template

import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity

class DiagnosisListObserver(private val activity: EditTemplateActivity) :
    Observer<DiagnosisList> {
    override fun onChanged(it: DiagnosisList) {
        activity.findViewById<ShadowLayout>(R.id.diseaseLayout)
            .setVisible(it.list.isNotEmpty())
        activity.diseaseAdapter.run {
            // A list of 25 entries shows entries 0 to 9, and a list of 10 or fewer is passed
            // through unchanged.
            setItems(if (it.list.size > 10)
                it.list.subList(
                    0,
                    10
                )
            else it.list)
            notifyDataSetChanged()
        }
    }

}
