/*
 * Holds one banner page's view and looks up its ShapeableImageView once, when the holder is built,
 * for HomeBannerAdapter2 to load images into.
 */
package com.calriria.doctor.ui.main.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R

/**
 * 主页 Banner 布局
 */
class HomeBannerHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bannerImage: ShapeableImageView = itemView.findViewById(R.id.homeBannerImage)
}
