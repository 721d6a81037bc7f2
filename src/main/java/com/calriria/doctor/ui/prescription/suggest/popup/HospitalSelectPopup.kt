/*
 * Bottom popup with two lists: drug types on the primary list and hospitals on the secondary list.
 * Picking a type stores it and pushes it, with its drugTypePid as price mode, into the hospital
 * adapter. It then reports the type through typeClickListener. Picking a hospital calls d() and
 * then reports the current type, the hospital and the last list given to setHospitalList.
 * setHospitalList, showLoading and hideLoading touch lateinit fields, so they need onCreate to
 * have run.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug.DrugBean
import com.calriria.doctor.data.DrugType
import com.calriria.doctor.data.Hospital.HospitalBean
import com.calriria.doctor.databinding.PopupSelectHospitalBinding
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

@SuppressLint("ViewConstructor")
class HospitalSelectPopup(
    context: Context,
    private val isOutpatient: Boolean,
    private val drugTypeList: List<DrugType>,
    private val selectedTypeId: Int,
    private val priceMode: Int,
    private val selectedHospitalId: String,
    private val dayCount: Int,
    private val selectedDrugList: List<DrugBean>,
    private val typeClickListener: (drugType: DrugType) -> Unit,
    private val hospitalSelectListener: (
        typeId: Int,
        hospital: HospitalBean,
        hospitalList: List<HospitalBean>
    ) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopupSelectHospitalBinding

    private lateinit var drugTypeAdapter: DrugTypeBinder
    private lateinit var hospitalAdapter: HospitalSelectBinder
    /**
     * Current type; the initial 1 is replaced by the constructor's selectedTypeId in onCreate.
     */
    private var selectedTypeId2 = 1

    private val hospitalList = ArrayList<HospitalBean>()

    override fun onCreate() {
        // Calls the generated static bind on the already inflated popupImplView through
        // reflection.
        binding = PopupSelectHospitalBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupSelectHospitalBinding

        selectedTypeId2 = selectedTypeId

        binding.container.updateLayoutParams {
            // The container is fixed at 70% of screen height.
            height = (ScreenUtils.getScreenHeight() * 0.7f).toInt()
        }

        // The lambda reads hospitalAdapter, which is assigned further down in onCreate. This works
        // because the lambda runs only when a type is clicked.
        drugTypeAdapter = DrugTypeBinder(selectedTypeId2) { data ->
            selectedTypeId2 = data.drugType
            hospitalAdapter.selectedTypeId = selectedTypeId2
            hospitalAdapter.priceMode = data.drugTypePid
            typeClickListener.invoke(data)
            // Only the type list is refreshed here; hospital rows pick up the new type and price
            // mode when they are next bound.
            drugTypeAdapter.notifyDataSetChanged()
        }
        binding.primaryRecycler.adapter = drugTypeAdapter
        drugTypeAdapter.setList(drugTypeList)

        // The current type is passed as the mutable selectedTypeId and the opening type as the
        // fixed typeId. The selected mark therefore appears only while the current type equals the
        // type the popup opened with.
        hospitalAdapter = HospitalSelectBinder(
            isOutpatient, dayCount, selectedHospitalId, selectedDrugList, selectedTypeId2, selectedTypeId
        ) {
            d()
            hospitalSelectListener.invoke(selectedTypeId2, it, hospitalList)
        }
        hospitalAdapter.priceMode = priceMode
        binding.secondaryRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.d_24, R.dimen.d_24, R.dimen.d_24, R.dimen.d_24, R.dimen.d_24
            )
        )
        binding.secondaryRecycler.adapter = hospitalAdapter
    }

    fun setHospitalList(list: List<HospitalBean>) {
        hospitalAdapter.setList(list)
        // Keeps its own copy so the hospital listener receives the list currently shown.
        hospitalList.clear()
        hospitalList.addAll(list)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_hospital
    }

    override fun onDismiss() {
        // On close, the final type is reported back as a DrugType built from selectedTypeId2
        // alone.
        typeClickListener.invoke(DrugType(selectedTypeId2))
    }

    fun hideLoading() {
        binding.loadingProgressBar.setVisible(false)
    }

    fun showLoading() {
        binding.loadingProgressBar.setVisible(true)
    }
}
