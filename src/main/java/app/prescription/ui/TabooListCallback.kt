/*
 * Applies a taboo selection. It replaces the fragment's selectedTaboos with the chosen list and
 * writes their names, joined by commas, to both the tvTaboo label and draftPrescription.taboo.
 */
package app.prescription.ui

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.vo.Taboo

/**
 * 禁忌症列表选择回调
 */
class TabooListCallback(private val fragment: PrescriptionSuggestFragment) : (List<Taboo>) -> Unit {
    override fun invoke(tabooList: List<Taboo>) {
        fragment.selectedTaboos.clear()
        val tabooArr = StringBuffer()
        tabooList.forEachIndexed { index, taboo ->
            fragment.selectedTaboos.add(taboo)
            tabooArr.append(taboo.taboo_name)
            // A comma follows every name but the last, so [A, B, C] gives "A,B,C"; an empty list
            // yields an empty string.
            if (index < tabooList.size - 1) {
                tabooArr.append(",")
            }
        }
        val tabooNames = tabooArr.toString()
        fragment.findView<TextView>(R.id.tvTaboo)!!.text = tabooNames
        fragment.draftPrescription.taboo = tabooNames
    }
}
