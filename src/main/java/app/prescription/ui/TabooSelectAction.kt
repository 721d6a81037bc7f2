/*
 * Applies the taboos confirmed in the picker. It replaces the fragment's list and writes the
 * joined names to the screen and the request.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.vo.Taboo

internal class TabooSelectAction(val fragment: PrescriptionTakePictureFragment) : (List<Taboo>) -> Unit {
    override fun invoke(it: List<Taboo>) {
        fragment.tabooList.clear()
        val buffer = StringBuffer()
        // Names are joined with commas and no spaces: A, B, C becomes "A,B,C". An empty selection
        // leaves both the label and taboo empty.
        it.forEachIndexed { index, bean ->
            fragment.tabooList.add(bean)
            buffer.append(bean.taboo_name)
            if (index < it.size - 1) buffer.append(",")
        }
        val tabooStr=buffer.toString()
        (fragment.findCachedViewById(R.id.tvTaboo) as TextView).text = tabooStr
        // The request carries the same joined string that tvTaboo shows.
        fragment.prescriptionReq.taboo = tabooStr
    }
}
