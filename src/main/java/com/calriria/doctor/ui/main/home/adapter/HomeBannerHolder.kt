/*
 * Holds one banner image view and sizes it once, when the holder is built. The width is the app
 * screen width minus dp_34, and the height is that width times a fixed ratio. For example, a 1000
 * px width gives a height of 256 px.
 */
package com.calriria.doctor.ui.main.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.R

class HomeBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bannerImage = itemView.findViewById<ShapeableImageView>(R.id.bannerImage).apply {
        val layoutParams = this.layoutParams
        val screenWidth = ScreenUtils.getAppScreenWidth() - this.context.resources.getDimensionPixelSize(R.dimen.dp_34)
        layoutParams.width = screenWidth
        // Banner height keeps a fixed ratio to its width
        layoutParams.height = (screenWidth * 0.25655976f).toInt()

        // Assigning layoutParams again makes the view request a layout with the new size.
        this.layoutParams = layoutParams
    }

}
