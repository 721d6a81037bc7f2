/*
 * On a tap in the user-guide list, takes the tapped item from the adapter and opens the guide's
 * URL in CommonWebActivity, titled with the guide's title.
 */
package app.userguide

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calriria.doctor.data.UserGuides
import com.calriria.doctor.ui.home.library.guide.UserGuideActivity
import com.calriria.doctor.ui.web.CommonWebActivity

/**
 * 使用指导：点一张卡片，在网页中打开这份指导
 */
class UserGuideItemClickListener(private val activity: UserGuideActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item or an item of any other type ends the click without doing anything.
        val guide = adapter.getItem(position) as? UserGuides.UserGuide ?: return
        // An empty URL also does nothing, so no blank web page is opened.
        if (guide.url.isNotEmpty()) {
            CommonWebActivity.launch(activity, guide.title, guide.url)
        }
    }
}
