/*
 * Adapts one host object to three callbacks: soft-keyboard height changes, a player listener
 * invocation and a camera click. Each method casts host to the type its callback needs, so an
 * instance only works for the callback that matches its host.
 */
package app.callback

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayerImpl
import com.luck.picture.lib.LibraryLambdas
import app.mirito.SafeKeyboardUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureCustomCameraActivity
import com.luck.picture.lib.camera.listener.ClickListener

class CameraListener(val host: Any) : BasePlayer.ListenerInvocation, ClickListener, KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        val keyboardUtil = host as SafeKeyboardUtil
        // Only a visible keyboard updates the base height, so showing at 800 and then hiding at 0
        // leaves baseKeyboardHeight at 800 and keyboardHeight at 0.
        if (height > 0) {
            keyboardUtil.baseKeyboardHeight = height
        }
        keyboardUtil.keyboardHeight = height
    }

    override fun invokeListener(listener: Player.EventListener) {
        val playbackInfo = (host as ExoPlayerImpl.PlaybackInfoUpdate).playbackInfo
        return listener.onIsPlayingChanged(playbackInfo.playbackState == 3)
    }

    override fun onClick() {
        val activity = host as PictureCustomCameraActivity
        (LibraryLambdas.inner("com.luck.picture.lib.PictureCustomCameraActivity\$2", activity) as ClickListener).onClick()
    }
}
