/*
 * Starts a replacement only while the bound text shows the recommend-replace label, the same text
 * DrugDoseTextWatcher checks. The position is fixed at construction, so later row moves are not
 * reflected.
 */
package app.fenmeren

import android.view.View
import android.widget.TextView
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter

class RecommendReplaceClickListener(
    private val decoctText: TextView,
    private val adapter: DrugSearchAdapter,
    private val drug: Drug.DrugBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (decoctText.text) {
            "推荐替换药材" -> adapter.onRecommendReplaceClick(drug, position)
        }
    }
}
