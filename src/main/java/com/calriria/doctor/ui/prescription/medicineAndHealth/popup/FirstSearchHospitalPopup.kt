/*
 * A shadowed popup that lists hospitals and reports the one chosen. The list and currentHospitalId
 * go to FirstSearchHospitalAdapter, and getMaxHeight limits the popup's height. When the adapter's
 * callback fires with a hospital, the popup calls d() first and then passes that hospital to
 * hospitalSelectListener.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.databinding.PopupFirstSearchHospitalBinding
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.adapter.FirstSearchHospitalAdapter

/**
 * 首次搜索时选择医院的弹窗
 */
class FirstSearchHospitalPopup(
  context: Context,
  private val currentHospitalId: String,
  private val list: MutableList<Hospital.HospitalBean>,
  private val hospitalSelectListener: (Hospital.HospitalBean) -> Unit
) : PartShadowPopupView(context) {

  companion object {}

  override fun getImplLayoutId(): Int {
    return R.layout.popup_first_search_hospital
  }


  /**
   * The height is capped at 0.45 of ScreenUtils.getScreenHeight(), truncated to Int.
   */
  override fun getMaxHeight(): Int {
    return (ScreenUtils.getScreenHeight() * 0.45f).toInt()
  }

  override fun n() {
    // The binding is obtained by calling its static bind(View) through reflection on
    // popupImplView.
    val binding = PopupFirstSearchHospitalBinding::class.java
      .getMethod("bind", View::class.java)
      .invoke(null, popupImplView) as PopupFirstSearchHospitalBinding
    val adapter: BaseQuickAdapter<Hospital.HospitalBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> =
      FirstSearchHospitalAdapter(currentHospitalId) {
        // d() is called before hospitalSelectListener, so it has already run even if the listener
        // throws.
        d()
        hospitalSelectListener(it)
      }
    binding.recyclerView.adapter = adapter
    // No empty view is set here, so an empty list leaves the recycler view with no rows.
    adapter.setList(list)
  }
}
