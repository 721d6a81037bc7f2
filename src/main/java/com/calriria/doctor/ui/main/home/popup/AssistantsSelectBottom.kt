/*
 * Fills an AssistantsSelectAdapter, inside the popup's inflated body, with the doctors given at
 * construction. A row tap dismisses the sheet and then hands that doctor to the caller's callback.
 */
package com.calriria.doctor.ui.main.home.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.BindDoctor
import com.calriria.doctor.databinding.PopupAssistantsSelectBottomBinding
import com.calriria.doctor.ui.account.login.AssistantsSelectAdapter

/**
 * 助理账号切换医生：底部列表，点一位医生即关闭并切换，点“取消”只关闭
 */
class AssistantsSelectBottom(
    context: Context,
    private val doctorList: List<BindDoctor>,
    private val clickListener: (BindDoctor) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_assistants_select_bottom
    }

    override fun onCreate() {
        // popupImplView is inflated from getImplLayoutId, so this binding class must match that
        // layout.
        val binding = PopupAssistantsSelectBottomBinding.bind(popupImplView)
        val adapter = AssistantsSelectAdapter {
            dismiss()
            clickListener.invoke(it)
        }
        binding.assistantList.adapter = adapter
        adapter.setList(doctorList)
        binding.confirmText.setOnClickListener {
            dismiss()
        }
    }
}
