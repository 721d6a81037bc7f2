/*
 * Passes each page of user guides to the refresh layout's applyPageResult, together with the
 * activity's current page and adapter. The three callbacks it supplies, in order, advance the page
 * counter, show the empty view and hide the empty view, whenever applyPageResult invokes them.
 */
package app.userguide

import android.view.View
import androidx.lifecycle.Observer
import app.util.applyPageResult
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.UserGuides
import com.calriria.doctor.ui.home.library.guide.UserGuideActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class UserGuideObserver(private val activity: UserGuideActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A value that is not UserGuides throws ClassCastException here.
        val allClassesBean = t as UserGuides
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).applyPageResult(
            activity.page,
            activity.adapter,
            allClassesBean.list,
            {
                activity.page++
            },
            {
                activity.findViewById<View>(R.id.empty).setVisible(true)
            },
            {
                activity.findViewById<View>(R.id.empty).setVisible(false)
            })
    }
}
