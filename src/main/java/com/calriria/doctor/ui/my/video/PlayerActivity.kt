/*
 * Plays one video on a full page from a URL passed in the intent. The thumbnail comes from a
 * supplied image URL, or else from a frame pulled off the video on the IO dispatcher.
 * OrientationUtils handles rotation through the fullscreen button, and the lifecycle callbacks
 * pause, resume and release playback. Back first leaves landscape before the page closes.
 */
package com.calriria.doctor.ui.my.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.image.ImageLoader
import kotlinx.android.synthetic.main.activity_player.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util4.FrameExtractor
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PlayerActivity :  PageActivity() {

    var orientationUtils: OrientationUtils? = null

    override fun getLayoutId(): Int = R.layout.activity_player

    override fun isPageStateEnabled() = false

    override fun isTranslucentStatusBar() = false

    override fun onInitData(savedInstanceState: Bundle?) {
        // Missing extras become empty strings; an empty image URL selects the frame-extraction
        // path.
        val videoUrl = intent?.getStringExtra("EXTRA_VIDEO_URL") ?: ""
        val imageUrl = intent?.getStringExtra("EXTRA_VIDEO_IMAGE_URL") ?: ""
        videoPlayer.setUp(videoUrl, true, "视频")

        if (imageUrl.isEmpty()) {
            // The coroutine suspends at withContext and onInitData carries on, so startPlayLogic
            // runs before this thumbnail is set.
            lifecycleScope.launch {
                val bitmap = withContext(Dispatchers.IO) {
                    // 耗时操作在IO线程执行
                    FrameExtractor.getVideoFrame(false,videoUrl)
                }
                val imageView = ImageView(this@PlayerActivity)
                imageView.scaleType = ImageView.ScaleType.CENTER
                Glide.with(this@PlayerActivity).load(bitmap).into(imageView)
                videoPlayer.setThumbImageView(imageView)
            }
        } else {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER
            ImageLoader.load(imageView, imageUrl)
            videoPlayer.setThumbImageView(imageView)
        }
        //增加title
        videoPlayer.titleTextView.setVisible(true)
        //设置返回键
        videoPlayer.backButton.setVisible(true)
        //设置旋转
        orientationUtils = OrientationUtils(this, videoPlayer)
        //设置全屏按键功能
        videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true)
        //设置返回按键功能
        videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }
        videoPlayer.startPlayLogic()
    }


    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared GSYVideoManager, not only this page's player.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape the back press is consumed and the fullscreen click, wired to
            // resolveByClick, is replayed to rotate back.
            videoPlayer.fullscreenButton.performClick()
            return
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null)
        // Reached only outside landscape, after the player's callbacks are detached.
        super.onBackPressed()
    }
}
