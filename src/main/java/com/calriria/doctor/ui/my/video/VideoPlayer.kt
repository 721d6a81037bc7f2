/*
 * Extends the standard GSY player only to change how the thumbnail is placed. A given thumbnail
 * view replaces everything in the thumbnail container and is centered at full width with its own
 * height.
 */
package com.calriria.doctor.ui.my.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoPlayer : StandardGSYVideoPlayer {

    /**
     * A null view leaves the existing thumbnail untouched.
     */
    override fun resolveThumbImage(thumbImageView: View?) {
        if (thumbImageView != null) {
            mThumbImageViewLayout?.apply {
                removeAllViews()
                addView(thumbImageView)
                // The cast holds only if the container gave the view RelativeLayout params on
                // addView; otherwise it throws ClassCastException.
                val layoutParams = thumbImageView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                thumbImageView.layoutParams = layoutParams
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
