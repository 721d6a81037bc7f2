/*
 * Binds history image rows, and each item is either a real image or an add placeholder, chosen by
 * isAdd. Real images load item.path and open through HistoryImageLoader on tap. The placeholder
 * calls onActionClick, and the delete icon reports the row index to onDeleteImg.
 */
package com.calriria.doctor.ui.patient.medical

import android.view.View
import app.medical.historyimg.HistoryImageLoader

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.HistoryImg
import com.calriria.doctor.databinding.AdapterHistoryImgBinding

import app.image.loadImage
import app.util.setThrottleClick as click

class HistoryImgAdapter(
    val isEdit:Boolean = true,
    val onActionClick:(()->Unit)? = null,
    val onDeleteImg:((index:Int)->Unit)? = null
) :
    BaseBindingAdapter<HistoryImg, AdapterHistoryImgBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: HistoryImg
    ) {
        holder.getBinding<AdapterHistoryImgBinding>().run {
            photoImage.loadImage(item.path)
            // The image and contentLayout are always set to opposite visibility, so one shows per row.
            photoImage.visibility = if (!item.isAdd) View.VISIBLE else View.GONE

            photoImage.click {
                HistoryImageLoader(item)(photoImage)
            }

            contentLayout.visibility = if (item.isAdd) View.VISIBLE else View.GONE
            contentLayout.click {
                onActionClick?.invoke()
            }

            // the delete button only shows on real images of a deletable list
            thumbImage.visibility = if (isEdit && !item.isAdd) View.VISIBLE else View.GONE
            thumbImage.click {
                // layoutPosition is read at tap time, so after earlier rows are removed the
                // callback still gets the row's current index.
                onDeleteImg?.invoke(holder.layoutPosition)
            }
        }
    }
}
