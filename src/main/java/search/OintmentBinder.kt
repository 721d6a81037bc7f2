/*
 * Renders one ointment search result row the same way as the medicine binder, from an OintmentBean
 * into its own layout: name, spec, formatted price, description and hospital. The hospital label
 * is colored by whether its id matches the current hospital. Taps on the whole row are throttled
 * and forwarded to the constructor's callback.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.imageupload.TextColorHelper
import app.util.setThrottleClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.BinderHealthSearchResultBinding

class OintmentBinder(
    private val currentHospitalId: String,
    private val itemClick: (Ointment.OintmentBean) -> Unit
) : QuickViewBindingItemBinder<Ointment.OintmentBean, ViewBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ViewBinding>,
        data: Ointment.OintmentBean
    ) {
        (holder.viewBinding as BinderHealthSearchResultBinding).apply {
            tvName.text = data.oil_name
            tvContent.text = data.oil_spec
            // Uses the same price format resource as the medicine row, so both lists show prices
            // alike.
            tvDepartment.text = context.getString(2131886707, data.price.toDouble())
            tvDoctorInfo.text = data.oil_desc

            hospitalInfo.text = data.hospital_name

            TextColorHelper.setTextColorRes(
                if (currentHospitalId == data.hospital_id) 2131100125 else 2131099841,
                hospitalInfo
            )

            setThrottleClick(clPage) {
                itemClick.invoke(data)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return BinderHealthSearchResultBinding.inflate(layoutInflater, parent, false)
    }

}
