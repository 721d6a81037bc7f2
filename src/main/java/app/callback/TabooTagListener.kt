/*
 * Handles taps on taboo tags in a flow layout and, from the same host field, a player invocation
 * reporting track changes; host is cast separately in each callback.
 */
package app.callback

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayerImpl
import android.view.View
import com.calriria.doctor.ui.prescription.taboo.TabooActivity
import com.calriria.doctor.view.flowlayout.TagFlowLayout
import com.calriria.doctor.vo.Taboo

class TabooTagListener(val host: Any) : BasePlayer.ListenerInvocation, TagFlowLayout.OnTagClickListener {
    override fun onTagSelected(view: View, position: Int): Boolean {
        val activity = host as TabooActivity
        val taboo = activity.tabooList[position] as Taboo
        // Each tap flips the tag's selection, so a second tap on the same position undoes the
        // first; the adapter is then notified to redraw.
        taboo.isSelected = !taboo.isSelected
        activity.tagAdapter.notifyDataChanged()
        return true
    }

    override fun invokeListener(listener: Player.EventListener) {
        val playbackInfo = (host as ExoPlayerImpl.PlaybackInfoUpdate).playbackInfo
        return listener.onTracksChanged(playbackInfo.trackGroups, playbackInfo.trackSelectorResult.selections)
    }
}
