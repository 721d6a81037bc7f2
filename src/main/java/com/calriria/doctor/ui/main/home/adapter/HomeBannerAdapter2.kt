/*
 * Feeds BannerList.Banner entries to the banner widget: onCreateHolder inflates item_home_banner
 * into a HomeBannerHolder2, and onBindView loads each banner's image into that holder's image
 * view.
 */
package com.calriria.doctor.ui.main.home.adapter

import com.calriria.doctor.R

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.calriria.doctor.data.BannerList
import com.youth.banner.adapter.BannerAdapter

/**
 * 主页 Banner 适配器
 */
class HomeBannerAdapter2(list: List<BannerList.Banner>) : BannerAdapter<BannerList.Banner, HomeBannerHolder2>(list) {

    /**
     * parent is nullable in the signature but is forced with !!, so a null parent throws before
     * any inflation.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerHolder2 {
        // 主页 Banner 条目布局
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_home_banner, parent, false)
        return HomeBannerHolder2(view)
    }

    override fun onBindView(holder: HomeBannerHolder2, data: BannerList.Banner, position: Int, size: Int) {
        holder.bannerImage.load(data.image)
    }
}
