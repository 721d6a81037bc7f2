/*
 * Lets one host object serve either as a pull-to-refresh callback that asks a page activity to
 * reload after a network error, or as a player invocation reporting playback parameters. Host must
 * be of the type that the invoked callback casts to.
 */
package app.callback

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackParameters
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback
import com.calriria.doctor.base.PageActivity

class PageActivityRefreshListener(val host: Any) : BasePlayer.ListenerInvocation, ErrorCallback {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val activity = host as PageActivity
        val index = PageActivity.DEFAULT_INDEX
        return activity.onRefreshForNetError(refreshLayout)
    }

    override fun invokeListener(listener: Player.EventListener) {
        return listener.onPlaybackParametersChanged(host as PlaybackParameters)
    }
}
