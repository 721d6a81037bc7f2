/*
 * Binds each SmsNotice to a row: it fills the two texts, checks the switch only when status is 1,
 * and attaches a fresh SmsNoticeSwitchListener built from that item and this adapter.
 */
package com.calriria.doctor.ui.service.sms

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.SmsNotice
import com.calriria.doctor.databinding.AdapterSmsNoticeBinding
import app.smsnotice.SmsNoticeSwitchListener

class SmsNoticeAdapter(checkListener: (SmsNotice) -> Unit) : BaseBindingAdapter<SmsNotice, AdapterSmsNoticeBinding>() {
    /**
     * Kept public; convert hands the whole adapter to each switch listener instead of calling this
     * callback itself.
     */
    val checkListener: (SmsNotice) -> Unit

    init {
        this.checkListener = checkListener
    }

    override fun convert(holder: BaseViewHolder, item: SmsNotice) {
        val vb = (holder as BaseBindingHolder?)!!.getBinding<AdapterSmsNoticeBinding>()
        val data = item as SmsNotice?
        vb.descriptionText.setText(data!!.title)
        vb.titleText.setText(data.desc)
        vb.switchView.setChecked(data.status == 1)
        vb.switchView.setOnCheckedChangeListener(SmsNoticeSwitchListener(data, this))
    }

}
