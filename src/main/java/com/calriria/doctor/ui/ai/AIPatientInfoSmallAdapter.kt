/*
 * Sets each string as patientInfo text and starts a 500 ms AnimatorSet on every bind. The set runs
 * two int animators together, and each animator feeds a listener that holds it and the row
 * binding.
 */
package com.calriria.doctor.ui.ai

import dimen.dp2px

import android.animation.AnimatorSet
import android.animation.ValueAnimator

import com.blankj.utilcode.util.ScreenUtils
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.BinderItemAiPatientInfoSmallBinding

import aipatientinfo.CollapseUpdateListener
import aipatientinfo.ExpandUpdateListener

class AIPatientInfoSmallAdapter() : BaseBindingAdapter<String, BinderItemAiPatientInfoSmallBinding>() {

    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val binding = holder.binding as BinderItemAiPatientInfoSmallBinding

        // If 60.dp2px() is 180 and 264.dp2px() is 792, a 1080-pixel-wide screen runs the first
        // animator from 900 to 792. A screen narrower than both combined makes it grow instead.
        val ew = ScreenUtils.getScreenWidth() - 60.dp2px()
        val sw = 40.dp2px()
        val mw = 264.dp2px()
        val collapseAnimator = ValueAnimator.ofInt(ew, mw)
        collapseAnimator.addUpdateListener(ExpandUpdateListener(collapseAnimator, binding))
        val expandAnimator = ValueAnimator.ofInt(60.dp2px(), sw)
        expandAnimator.addUpdateListener(CollapseUpdateListener(expandAnimator, binding))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(collapseAnimator, expandAnimator)
        animatorSet.duration = 500
        animatorSet.start()

        binding.patientInfo.text = item
    }
}
