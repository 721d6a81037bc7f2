/*
 * Binds each news item to a BinderDoctorNewsBinding row and reports taps on a row back to its
 * owner through itemClickListener. convert fills the row's views from the item, scales update_time
 * by 1000 before formatDay, and formats the read count, switching to a 万 unit from 10000 upward.
 */
package com.calriria.doctor.ui.main.home.news

import android.view.View

import app.util.setThrottleClick
import app.image.loadImage
import app.util4.CommonUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.databinding.BinderDoctorNewsBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 资讯Binder
 */
class DoctorNewsBinder(
    val itemClickListener: (item: DoctorNews.News, position: Int) -> Unit
) : BaseBindingAdapter<DoctorNews.News, BinderDoctorNewsBinding>() {

    override fun convert(holder: BaseViewHolder, item: DoctorNews.News) {
        val viewHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val data = item as DoctorNews.News
        (viewHolder.binding as BinderDoctorNewsBinding).apply {
            // When pic is empty, the cover is hidden entirely rather than loading an empty image.
            if (data.pic.isEmpty()) {
                coverImage.visibility = View.GONE
            } else {
                coverImage.visibility = View.VISIBLE
                coverImage.loadImage(data.pic)
            }

            summaryText.text = data.title
            dateText.text = data.summary
            sourceText.text = CommonUtils.formatDay(data.update_time * 1000)
            readCountText.text = data.category_name
            titleText.text = StringBuilder("阅读")
                .append(if (data.read_num >= 10000) {
                    val format = (DecimalFormat("#.0").apply {
                        this.roundingMode = RoundingMode.DOWN
                    }.format(data.read_num.toBigDecimal().divide(BigDecimal("10000"), 2, RoundingMode.HALF_UP).toDouble()))
                    "${format}万"
                } else {
                    data.read_num.toString()
                })
                .toString()

            contentLayout.setThrottleClick {
                // layoutPosition is read when the row is tapped, not when it is bound, so it gives
                // the row's current place in the list.
                itemClickListener(data, viewHolder.layoutPosition)
            }
        }
    }

}
