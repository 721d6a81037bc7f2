/*
 * Binds each Explain item's title and content into the two text views of its row, with no clicks
 * or visibility changes.
 */
package com.calriria.doctor.ui.video.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.VideoSettingInfo
import com.calriria.doctor.databinding.BinderVideoSettingExplainBinding

@StabilityInferred(parameters = 0)
class VideoSettingExplainAdapter : BaseBindingAdapter<VideoSettingInfo.Explain, BinderVideoSettingExplainBinding>() {
    override fun convert(holder: BaseViewHolder, item: VideoSettingInfo.Explain) {
        // The holder must be a BaseBindingHolder, or this cast throws ClassCastException.
        val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
        val i = item as VideoSettingInfo.Explain
        val binding = bindingHolder.getBinding<BinderVideoSettingExplainBinding>()
        binding.secondText.setText(i.title)
        binding.firstText.setText(i.content)
    }
}
