package com.calriria.doctor.ui.my.activity.binder

import app.util.setThrottleClick as singleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DoctorActivityCenterBean
import com.calriria.doctor.databinding.BinderMyActivityCenterBinding
import app.image.loadImage
import utils.TimeUtils

internal class MyActivityCenterBinder(val itemClick: (DoctorActivityCenterBean.Item) -> Unit) : BaseBindingAdapter<DoctorActivityCenterBean.Item, BinderMyActivityCenterBinding>() {

    override fun convert(holder: BaseViewHolder, data: DoctorActivityCenterBean.Item) {
        // These casts throw if the adapter is given any other holder or item type.
        holder as BaseBindingAdapter.BaseBindingHolder
        data as DoctorActivityCenterBean.Item
        val binding = holder.getBinding<BinderMyActivityCenterBinding>()
        with(binding) {
            actionText.text = data.title
            // Subtitle rules: no start or end time gives a long-term label; an end time alone
            // gives "ends before" that date; both give a range. A start time with no end time
            // matches no branch, so the subtitle is left empty.
            subtitleText.text = ""
            if (data.end_time == 0L && data.start_time == 0L) {
                subtitleText.text = "长期活动"
            }
            if (data.end_time > 0L && data.start_time == 0L) {
                subtitleText.text = "${TimeUtils.formatDate(data.end_time)}前结束"

            }
            if (data.start_time > 0L && data.end_time > 0) {
                subtitleText.text = "${TimeUtils.formatDate(data.start_time)} 至 ${TimeUtils.formatDate(data.end_time)}"
            }
            titleText.text = data.desc
            iv.loadImage(url = data.image_str)
            // The go button is shown only when minType is non-zero.
            layoutGo.setVisible(data.min_type != 0)
            layoutGo.singleClick {
                itemClick(data)
            }
        }
    }

}
