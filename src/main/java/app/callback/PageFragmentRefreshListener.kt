/*
 * Lets one host object serve either as a pull-to-refresh callback that asks a page fragment to
 * reload after an error, or as a player invocation reporting playback parameters. Host must be of
 * the type that the invoked callback casts to.
 */
package app.callback

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackParameters
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback
import com.calriria.doctor.base.PageFragment

class PageFragmentRefreshListener(val host: Any) : BasePlayer.ListenerInvocation, ErrorCallback {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = host as PageFragment
        val flag = PageFragment.DEFAULT_FLAG
        return fragment.onRefreshForError(refreshLayout)
    }

    override fun invokeListener(listener: Player.EventListener) {
        return listener.onPlaybackParametersChanged(host as PlaybackParameters)
    }
}
