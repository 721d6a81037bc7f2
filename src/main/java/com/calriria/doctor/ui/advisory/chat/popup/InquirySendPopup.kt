/*
 * Shows a bottom sheet of inquiry sheets, each with a send button. A tap passes the bean to
 * sendListener. The caller then reports back through onItemSent(id), which records the id and
 * redraws the list, so that row turns into a disabled "已发送" label. n() must run before onItemSent,
 * because the lateinit binding is only set there; calling onItemSent earlier throws
 * UninitializedPropertyAccessException.
 */
package com.calriria.doctor.ui.advisory.chat.popup

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.databinding.AdapterSendInquiryBinding
import com.calriria.doctor.databinding.PopupInquirySendBinding
import app.util.setThrottleClick

@StabilityInferred(parameters = 0)
class InquirySendPopup(context: Context, private val inquiries: List<InquiryBean>, sendListener: (InquiryBean) -> Unit) : BottomPopupView(context) {
    private val sentIds = ArrayList<Int>()
    val sendListener: (InquiryBean) -> Unit = sendListener
    lateinit var binding: PopupInquirySendBinding

    override fun n() {
        binding = PopupInquirySendBinding.bind(popupImplView)
        binding.cancelSendView.setOnClickListener { dismiss() }
        // Clearing the ids here means each setup starts with every row sendable.
        sentIds.clear()
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = object : BaseBindingAdapter<InquiryBean, AdapterSendInquiryBinding>() {
                override fun convert(holder: BaseViewHolder, item: InquiryBean) {
                    val bean = item as InquiryBean
                    with((holder as BaseBindingHolder).binding as AdapterSendInquiryBinding) {
                        tvTitle.text = bean.inquirySheetName
                        // A row counts as sent by its inquirySheetId, so any beans that share an
                        // id are all shown as sent.
                        val hasSend = sentIds.contains(bean.inquirySheetId)
                        if (hasSend) {
                            tvValue.isEnabled = false
                            tvValue.text = "已发送"
                        } else {
                            tvValue.isEnabled = true
                            tvValue.text = "发送"
                        }
                        tvValue.setThrottleClick {
                            sendListener.invoke(bean)
                        }
                        // Hides the divider on the last row. With 3 items, positions 0 and 1 show
                        // it and position 2 does not. This works because the adapter holds the
                        // same list through setList below.
                        line.isVisible = holder.getLayoutPosition() != inquiries.lastIndex
                    }
                }
            }.apply {
                setList(inquiries)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_inquiry_send

    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.55F).toInt()

    fun getList(): List<InquiryBean> = inquiries

    /**
     * Adding the same id twice is harmless, because the row check only tests whether the id is
     * contained.
     */
    fun onItemSent(inquiryId: Int) {
        sentIds.add(inquiryId)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    companion object
}
