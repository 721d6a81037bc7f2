/*
 * Receives a usage list and copies it into useList, then hides the soft keyboard and calls d() on
 * any previous usage popup. It builds a new DrugUsagePopup from useListLazy, the current usage
 * text and three handlers, stores it and calls s() on it.
 */
package app.prescription.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import app.login.PopupHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.popup.DrugUsagePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 使用方法弹窗触发器
 * 收到用法列表后刷新数据并显示 DrugUsagePopup
 */
class SuggestUsagePopupObserver(
    private val fragment: PrescriptionSuggestFragment
) : Observer<Any> {

    override fun onChanged(t: Any) {
        val result = t as PrescriptionUse
        // useList is refilled in place before the popup is built from useListLazy.value.
        fragment.useList.clear()
        fragment.useList.addAll(result.list)
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        // The old popup gets d() before being replaced, because the field is overwritten below.
        fragment.drugUsagePopup?.d()
        val config = PopupHelper.buildPopupInfo(fragment)
        // The popup starts from the usage currently shown in tvPrescriptionUse.
        val popup: BasePopupView = DrugUsagePopup(
            fragment.requireContext(),
            fragment.useListLazy.value,
            fragment.requireView().findViewById<TextView>(R.id.tvPrescriptionUse).text.toString(),
            UsageInputAction(fragment),
            EditUsagePopupHandler(fragment),
            UsageSelectHandler(fragment)
        )
        // The config from PopupHelper goes into a_5 before s() is called.
        popup.a_5 = config
        fragment.drugUsagePopup = popup
        fragment.drugUsagePopup?.s()
    }
}
