/*
 * Centred popup listing the given doctors. Choosing an item calls d() and then hands that
 * BindDoctor to clickListener. The close icon only calls d().
 */
package com.calriria.doctor.ui.account.login

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.BindDoctor
import com.calriria.doctor.databinding.PopupAssistantsSelectBinding

class AssistantSelectCenterPopup(
    context: Context,
    private val doctorList: List<BindDoctor>,
    private val clickListener: (BindDoctor) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_assistants_select
    }

    /**
     * Caps the popup at 55% of the screen height, for example 1100 px on a 2000 px screen,
     * truncated to an Int.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun n() {
        val binding = PopupAssistantsSelectBinding.bind(popupImplView)

        val adapter = AssistantsSelectAdapter {
            d()
            clickListener.invoke(it)
        }
        with(binding.assistantList) {
            setAdapter(adapter)
        }
        // The list is filled after the adapter is attached, from the constructor's doctorList.
        adapter.setList(doctorList)
        binding.ivClose.setOnClickListener {
            d()
        }
    }
}
