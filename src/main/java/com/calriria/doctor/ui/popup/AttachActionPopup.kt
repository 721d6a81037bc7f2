/*
 * Shows a popup attached to another view that lists actions, one text row per AttachActionBean
 * showing its action; tapping a row passes that bean to itemListener and then dismisses the popup.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.AttachActionBean
import com.calriria.doctor.databinding.PopupAttachActionBinding
import com.calriria.doctor.databinding.PopupAttachActionItemBinding
import app.util.setThrottleClick as bindClick

/**
 * 点击悬浮事件的dialog
 */
class AttachActionPopup(
    context: Context,
    private val actionList: List<AttachActionBean>,
    private val itemListener: (AttachActionBean) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_attach_action

    /**
     * The binding is obtained by calling the generated static bind(View) by reflection on
     * popupImplView, the view inflated from getImplLayoutId.
     */
    override fun onCreate() {
        (PopupAttachActionBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupAttachActionBinding).run {
            // Inside run, actionList means the binding's list view, so the constructor's list has
            // to be reached through this@AttachActionPopup when the adapter is filled.
            actionList.adapter = object : BaseBindingAdapter<AttachActionBean, PopupAttachActionItemBinding>() {
                override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: AttachActionBean) {
                    val binding = holder.getViewBinding<PopupAttachActionItemBinding>()
                    binding.actionText.text = item.action
                    binding.actionText.bindClick {
                        // The listener runs before dismiss, while the popup is still showing.
                        itemListener(item)
                        dismiss()
                    }
                }
            }.apply { C(this@AttachActionPopup.actionList) }
        }
    }

    companion object
}
