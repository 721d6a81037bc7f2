/*
 * Shows a tutorial page titled 录制介绍 whose preview is a frame of the doctor video named in the
 * session config, drawn center-cropped with rounded corners. The config is awaited in a coroutine
 * that starts once the activity is started. The URL is kept in doctorVideoUrl so that tapping the
 * play view opens PlayerActivity with it.
 */
package com.calriria.doctor.ui.my.video

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.image.CenterCropRoundTransform
import kotlinx.android.synthetic.main.activity_recordtutorial.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.FrameExtractor
import app.config.AppSession

class RecordVideoTutorialActivity : PageActivity() {

    /**
     * Null until the config arrives; a tap before then passes a null extra, which PlayerActivity
     * turns into an empty URL.
     */
    var doctorVideoUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_recordtutorial

    override fun isPageStateEnabled(): Boolean = false

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "录制介绍")
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // launchWhenStarted suspends this block while the activity is below the started state.
        lifecycleScope.launchWhenStarted {
            AppSession.EnsureConfigLoaded { config ->
                config?.let {
                    doctorVideoUrl = it.doctor_video
                    val bitmap = withContext(Dispatchers.IO) {
                        // 耗时操作在IO线程执行
                        FrameExtractor.getVideoFrame(false,it.doctor_video)
                    }
                    // The Glide request into the view is made back on the main thread.
                    withContext(Dispatchers.Main) {
                        val thumb: ImageView = videoPageView
                        // The corner radius is DIMEN_4DP converted to pixels.
                        val roundRadius =
                            resources.getDimensionPixelSize(R.dimen.DIMEN_4DP)
                        val multiTransformation =
                            RequestOptions.bitmapTransform(
                                CenterCropRoundTransform(roundRadius)
                            )
                        Glide.with(thumb)
                            .`as`(BitmapDrawable::class.java)
                            .apply(multiTransformation)
                            .load(bitmap)
                            .transition(DrawableTransitionOptions().dontTransition())
                            .into(thumb)
                    }
                }
            }
        }
        videoPlayView.setOnClickListener {
            startActivity(
                Intent(this, PlayerActivity::class.java)
                    .putExtra("EXTRA_VIDEO_URL", doctorVideoUrl)
            )
        }
    }
}
