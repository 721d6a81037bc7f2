/*
 * Supplies banner entries to the youth Banner carousel. onCreateHolder inflates layout_home_banner
 * into a HomeBannerHolder, whose constructor fixes the image size. onBindView then loads each
 * entry's image into that view through ImageLoader.
 */
package com.calriria.doctor.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calriria.doctor.R
import com.calriria.doctor.data.BannerList
import com.youth.banner.adapter.BannerAdapter
import app.image.ImageLoader

class HomeBannerAdapter(list: MutableList<BannerList.Banner>) :
    BannerAdapter<BannerList.Banner, HomeBannerHolder>(list) {

    override fun onBindView(
        holder: HomeBannerHolder,
        data: BannerList.Banner,
        position: Int,
        size: Int
    ) {
        val image = data.image
        holder.bannerImage?.let {
           ImageLoader.load(it.context, holder.bannerImage, image)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerHolder {
        // parent is forced non-null, so a null parent throws NullPointerException here.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.layout_home_banner, parent, false)
        return HomeBannerHolder(view)
    }

}
