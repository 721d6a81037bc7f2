/*
 * A bottom sheet that shows a list passed in by the caller and hands whichever item is tapped to
 * itemClickListener. When searchMode is 2 the list is shown through an adapter with a
 * MedicineBinder for Medicine.MedicineBean. Otherwise it uses an adapter with an OintmentBinder
 * for Ointment.OintmentBean. Both adapters are lazy, so only the one that searchMode selects is
 * ever built. The list is typed Any, but each adapter registers a binder for just one bean class.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.PopupCategoryOrRecentSelectBinding
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import search.MedicineBinder
import search.OintmentBinder

/**
 * 从"最近使用"或"分类"中选择药品或治疗的弹窗
 */
class CategoryOrRecentSelectPopup(
  context: Context,
  private val title: String,
  private val searchMode: Int,
  private val currentHospitalId: String,
  private val list: List<Any>,
  private val itemClickListener: (Any) -> Unit
) : BottomPopupView(context) {

  override fun getImplLayoutId(): Int {
    return R.layout.popup_category_or_recent_select
  }

  private val medicineSearchAdapter by lazy {
    BaseBinderAdapter()
      .apply {
        addItemBinder(
          Medicine.MedicineBean::class.java,
          MedicineBinder(currentHospitalId) { medicineBean -> itemClickListener(medicineBean) },
          null
        )
      }
  }

  private val healthSearchAdapter by lazy {
    BaseBinderAdapter()
      .apply {
        addItemBinder(
          Ointment.OintmentBean::class.java,
          OintmentBinder(currentHospitalId) { ointmentBean -> itemClickListener(ointmentBean) },
          null
        )
      }
  }

  override fun n() {
    // The binding's static bind(View) is called by reflection on popupImplView, so the receiver
    // passed to invoke is null.
    val binding = PopupCategoryOrRecentSelectBinding::class.java
      .getMethod("bind", View::class.java)
      .invoke(null, popupImplView) as PopupCategoryOrRecentSelectBinding

    // 高度设置
    val layoutParams = binding.contentLayout.layoutParams
    // The content height is 0.67 of ScreenUtils.getScreenHeight(), truncated to Int.
    layoutParams.height = (ScreenUtils.getScreenHeight() * 0.67f).toInt()
    // The params object is assigned back to the view so the new height is applied; changing a
    // field on the object alone does not trigger a new layout.
    binding.contentLayout.layoutParams = layoutParams

    binding.recentText.text = title
    binding.tvDismiss.setOnClickListener {
      d()
    }

    binding.recyclerView.addItemDecoration(
      CommonLinearLayoutItemDecoration(
        2131165462,
        2131165462,
        itemSpacing = 2131165462
      )
    )
    // Any searchMode other than 2, including values not otherwise used, falls through to the
    // ointment adapter.
    if (searchMode == 2) {
      binding.recyclerView.adapter = medicineSearchAdapter
      // The empty view is set before the list, so an empty list shows the empty_medicine_search
      // layout instead of a blank area.
      medicineSearchAdapter.setEmptyView(R.layout.empty_medicine_search)
      medicineSearchAdapter.setList(list)
    } else {
      binding.recyclerView.adapter = healthSearchAdapter
      healthSearchAdapter.setEmptyView(R.layout.empty_medicine_search)
      healthSearchAdapter.setList(list)
    }
  }
}
