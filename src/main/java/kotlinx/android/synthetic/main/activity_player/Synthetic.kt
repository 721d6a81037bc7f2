// Accessors for the views of layout activity_player (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_player

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Provides this layout's frame view and video player as properties on Activity, Fragment and
 * Dialog, found by id on every read.
 */
val Activity.getVideoFrame: android.view.View get() = findViewById(R.id.getVideoFrame)
val Fragment.getVideoFrame get() = FragmentViews.find<android.view.View>(this, R.id.getVideoFrame)
val Dialog.getVideoFrame: android.view.View get() = findViewById(R.id.getVideoFrame)
/**
 * The view under videoPlayer must be a StandardGSYVideoPlayer or a subclass for the read to pass
 * its cast.
 */
val Activity.videoPlayer: com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer get() = findViewById(R.id.videoPlayer)
val Fragment.videoPlayer get() = FragmentViews.find<com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer>(this, R.id.videoPlayer)
val Dialog.videoPlayer: com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer get() = findViewById(R.id.videoPlayer)
