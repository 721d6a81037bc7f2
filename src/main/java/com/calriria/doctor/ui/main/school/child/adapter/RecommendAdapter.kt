/*
 * Binds each FamousArticle to one row. It loads pic into the image, puts the title in
 * secondTextView and puts the formatted update time plus the author in firstTextView. It also
 * gives contentLayout a throttled click built from this adapter and the item.
 */
package com.calriria.doctor.ui.main.school.child.adapter

import app.util.setThrottleClick
import app.image.loadImage
import app.util4.CommonUtils

import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.FamousArticle
import com.calriria.doctor.databinding.AdapterRecommendBinding

import recommend.article.RecommendArticleClickLambda

class RecommendAdapter :
    BaseBindingAdapter<FamousArticle, AdapterRecommendBinding>() {
    override fun convert(holder: BaseBindingHolder, item: FamousArticle) {
        val binding = holder.getBinding<AdapterRecommendBinding>()
        binding.ivArticle.loadImage(item.pic)
        binding.secondTextView.text = item.title

        // Five spaces separate the time from the author.
        binding.firstTextView.text =
            "${CommonUtils.formatTime(item.update_time)}     ${item.author}"

        binding.contentLayout.setThrottleClick(RecommendArticleClickLambda(this, item))
    }
}
