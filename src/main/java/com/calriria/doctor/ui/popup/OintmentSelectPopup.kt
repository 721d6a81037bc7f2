/*
 * Declares a centered popup whose content comes from popup_select_ointment, with a nullable
 * callback property for an OintmentBean and a setter that takes one such bean.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Ointment

class OintmentSelectPopup constructor(context: Context) : CenterPopupView(context) {

    override fun n() {
        throw NullPointerException()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_ointment
    }

    val listener: ((Ointment.OintmentBean) -> Unit)?
        get() = null

    fun setOintmentData(bean: Ointment.OintmentBean) {
        throw NullPointerException()
    }

}
