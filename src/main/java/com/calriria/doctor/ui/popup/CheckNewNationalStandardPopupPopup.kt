/*
 * Centered popup that lists the given drugs in a vertical list rendered by
 * CheckNationalStandardBinder; tapping confirmText runs rightClick and tapping titleText runs
 * leftClick, each followed by dismissing the popup.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.databinding.PopupCheckNewNationalBinding
import com.calriria.doctor.ui.prescription.drug.edit.binder.CheckNationalStandardBinder
import app.util.setThrottleClick as bindClick

/**
 * 检查药品新国标提醒弹窗
 */
class CheckNewNationalStandardPopupPopup(
    context: Context,
    private val list: List<Drug.DrugBean>,
    private val leftClick: () -> Unit,
    private val rightClick: () -> Unit,
) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_check_new_national

    /**
     * The binding is built by reflectively calling the generated static bind(View) on
     * popupImplView.
     */
    override fun onCreate() {
        (PopupCheckNewNationalBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupCheckNewNationalBinding).run {
            val adapter = CheckNationalStandardBinder()
            // A LinearLayoutManager created without an orientation argument lays the rows out
            // vertically.
            nationalList.layoutManager = LinearLayoutManager(nationalList.context)
            nationalList.adapter = adapter
            adapter.C(list)
            // Each callback runs before dismiss, so it sees the popup still showing.
            confirmText.bindClick {
                rightClick()
                dismiss()
            }
            titleText.bindClick {
                leftClick()
                dismiss()
            }
        }
    }

}
