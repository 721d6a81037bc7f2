/*
 * Tracks the collapsing app bar in the activity's appBarState field: 1 means fully expanded, 2
 * fully collapsed and 3 in between. Toolbar styling changes only on transitions. Entering the
 * collapsed state switches the back icon, title and status-bar text to dark. Moving from collapsed
 * into the middle range switches them back to white. Because each branch compares against the
 * stored state first, the view updates run once per change and not on every scroll offset.
 */
package app.agency

import android.widget.ImageView
import android.widget.TextView
import com.elrivia.code.utils.StatusBarUtils
import com.google.android.material.appbar.AppBarLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.agency.AgencySetMealActivity
import kotlin.math.abs

class AgencyOffsetListener(
    private val activity: AgencySetMealActivity,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ): Unit = with(activity) {
        // 扩大状态
        if (verticalOffset == 0) {
            // Reaching the top only records the state; the colours stay as the middle state left
            // them.
            if (appBarState != 1) {
                appBarState = 1
            }
        }
        // 折叠状态
        else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (appBarState != 2) {
                (findCachedViewById(R.id.toolbarBackView) as ImageView).setImageResource(com.sytenix.onlineservicesdk.R.drawable.ic_back)
                (findCachedViewById(R.id.titleView) as TextView).setTextColor(resources.getColor(R.color.textBlackC))
                //黑字
                StatusBarUtils.setStatusBarFontAndIconColor(activity, true)
                appBarState = 2
            }
        }
        // 中间状态
        else {
            if (appBarState != 3) {
                // Colours are restored only when leaving state 2, so going from 1 to 3 keeps the
                // current styling.
                if (appBarState == 2) {
                    (findCachedViewById(R.id.titleView) as TextView).setTextColor(resources.getColor(com.elrivia.code.R.color.white))
                    (findCachedViewById(R.id.toolbarBackView) as ImageView).setImageResource(R.drawable.ic_back_white)
                    //白字
                    StatusBarUtils.setStatusBarFontAndIconColor(activity, false)
                }
                appBarState = 3
            }
        }
    }
}
