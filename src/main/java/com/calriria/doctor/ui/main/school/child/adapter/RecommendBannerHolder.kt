package com.calriria.doctor.ui.main.school.child.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R

class RecommendBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val image: ShapeableImageView

    init {
        val temp = itemView.findViewById<ShapeableImageView>(R.id.image)
        val params = temp.layoutParams
        // Width is ScreenUtils.getAppScreenWidth() minus dp_108 in pixels. Height keeps a fixed ratio: a width of
        // 1000 px gives a height of 320 px.
        params.width = ScreenUtils.getAppScreenWidth() - temp.context.resources
            .getDimensionPixelSize(R.dimen.dp_108)
        params.height = (params.width * 0.32069972f).toInt()
        temp.layoutParams = params
        this.image = temp
    }

}
