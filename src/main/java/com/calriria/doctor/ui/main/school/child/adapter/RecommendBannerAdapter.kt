/*
 * Supplies the banner's pages. Each page inflates adapter_recommend_banner into a
 * RecommendBannerHolder, and binding loads that banner's image into the holder's image view.
 */
package com.calriria.doctor.ui.main.school.child.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calriria.doctor.R
import com.calriria.doctor.data.RecommendBanner
import com.youth.banner.adapter.BannerAdapter

import app.image.loadImage

class RecommendBannerAdapter(list: List<RecommendBanner>) :
    BannerAdapter<RecommendBanner, RecommendBannerHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecommendBannerHolder {
        // parent is force-unwrapped, and attachToRoot is false so the banner's list can attach the
        // view itself.
        return RecommendBannerHolder(
            LayoutInflater.from(parent!!.context).inflate(
                R.layout.adapter_recommend_banner,
                parent,
                false
            )
        )
    }

    override fun onBindView(holder: RecommendBannerHolder, data: RecommendBanner, position: Int, size: Int) {
        // A null image URL is passed on as an empty string rather than as null.
        holder.image.loadImage(data.image ?: "")
    }
}
