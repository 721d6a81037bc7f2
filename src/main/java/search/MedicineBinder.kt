/*
 * Renders one medicine search result row. onCreateViewBinding inflates the row layout, and convert
 * fills it from a MedicineBean and wires a throttled click that passes the bean to the
 * constructor's callback. The hospital label is highlighted by comparing its id with the current
 * hospital's id.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.imageupload.TextColorHelper
import app.util.setThrottleClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.databinding.BinderMedicineSearchResultBinding

/**
 * Binds medicine search results. pm_name, pm_spec and productor go into name, specification and
 * stock.
 */
class MedicineBinder(
    private val currentHospitalId: String,
    private val itemClick: (Medicine.MedicineBean) -> Unit
) : QuickViewBindingItemBinder<Medicine.MedicineBean, ViewBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ViewBinding>,
        data: Medicine.MedicineBean
    ) {
        (holder.viewBinding as BinderMedicineSearchResultBinding).apply {
            name.text = data.pm_name
            specification.text = data.pm_spec
            category.text = context.getString(2131886707, data.price.toDouble())

            stock.text = data.productor
            keyword.text = data.hospital_name

            // Exact string equality of the two hospital ids picks one of two colors, and any
            // mismatch gets the other.
            TextColorHelper.setTextColorRes(
                if (currentHospitalId == data.hospital_id) 2131100125 else 2131099841,
                keyword
            )
            setThrottleClick(layout) {
                itemClick.invoke(data)
            }

        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // Passes false for attaching, since the RecyclerView adds the row to the parent itself.
        return BinderMedicineSearchResultBinding.inflate(layoutInflater, parent, false)
    }
}
