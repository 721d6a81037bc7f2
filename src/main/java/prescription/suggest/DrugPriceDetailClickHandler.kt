/*
 * Opens the drug price detail screen when the text view is clicked, passing the request's items
 * under EXTRA_SELECT_DRUG.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import android.widget.TextView
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.prescription.price.DrugPriceDetailActivity

/**
 * 跳转到药品价格详情页。
 */
class DrugPriceDetailClickHandler(
    private val activity: PrescriptionSuggestActivity,
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        // The items are read when the click happens, not when the handler is created.
        newIntentWithArg(
            "EXTRA_SELECT_DRUG" to activity.prescriptionReq.items
        ).apply {
            setClass(activity, DrugPriceDetailActivity::class.java)
        }.let { activity.startActivity(it) }
    }
}
