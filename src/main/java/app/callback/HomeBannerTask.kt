/*
 * As a Runnable, runs one of two jobs chosen by kind. One job forwards a listener invocation to
 * every holder in a list. The other chooses which home-screen dialog from a banner list to show
 * next, rotating through openList once per calendar day. The last shown dialog is remembered in
 * the disk cache under "DialogRemark", and only the display itself is posted to the main thread.
 */
package app.callback

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayerImpl
import app.config.CacheStamp
import app.home.HomeDialogShower
import app.startup.AppExecutors
import app.util4.CommonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.BannerList
import com.calriria.doctor.data.DialogRemark
import com.calriria.doctor.ui.main.home.NewHomeFragment
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

// kind 0 forwards a listener invocation; any other kind picks the next home dialog to show
class HomeBannerTask(val first: Any, val second: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val listeners = first as CopyOnWriteArrayList<BasePlayer.ListenerHolder>
            val invocation = second as BasePlayer.ListenerInvocation
            return ExoPlayerImpl.invokeAll(listeners, invocation)
        }
        val bannerList = first as BannerList
        val fragment = second as NewHomeFragment
        val version = NewHomeFragment.VERSION
        val cached = CacheDiskStaticUtils.getSerializable("DialogRemark")
        var remark: DialogRemark? = null
        var dialog: BannerList.Dialog? = null
        // Time is kept in seconds, shifted by the CacheStamp offset; recordTime is stored in the
        // same unit and scaled back to milliseconds for Calendar.
        val now = System.currentTimeMillis() / 1000L + CacheStamp.timestamp
        if (cached != null) {
            remark = cached as DialogRemark
            val recordDate = Date(remark.recordTime * 1000L)
            val nowDate = Date(now * 1000L)
            val formatCache = CommonUtils.dateFormatCache
            val recordCalendar = Calendar.getInstance()
            recordCalendar.time = recordDate
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = nowDate
            // same year, month and day of month
            if (recordCalendar.get(1) == nowCalendar.get(1) && recordCalendar.get(2) == nowCalendar.get(2) && recordCalendar.get(5) == nowCalendar.get(5)) {
                var index = -1
                val dialogs = bannerList.openList
                for (position in 0 until dialogs.size) {
                    if (dialogs[position].android == remark.uuid) {
                        index = position
                        break
                    }
                }
                // On the same day, a remembered dialog that is no longer in the list restarts at
                // the first; otherwise the next one is taken. With openList [A, B, C], a remark
                // for B today gives C, and a remark for C today gives none, so nothing more shows
                // until the day changes.
                if (index == -1) {
                    dialog = bannerList.openList[0]
                } else {
                    val nextIndex = index + 1
                    if (nextIndex < bannerList.openList.size) {
                        dialog = bannerList.openList[nextIndex]
                    }
                }
            } else {
                dialog = bannerList.openList[0]
            }
        } else {
            // Every path that reads index 0 needs openList to be non-empty.
            dialog = bannerList.openList[0]
        }
        if (dialog != null) {
            // Storing the shown uuid with the current time is what advances the rotation on the
            // next run the same day.
            CacheDiskStaticUtils.put("DialogRemark", DialogRemark(dialog.android, now))
            AppExecutors.runOnMain {
                HomeDialogShower(fragment, dialog).invoke()
            }
        }
    }
}
