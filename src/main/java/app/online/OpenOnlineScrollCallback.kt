/*
 * Swaps the page header between two layouts, depending on whether the list section is stuck to the
 * top of the consecutive scroller. When stuck, the phone and Wx groups switch to their alternate
 * forms, the descriptions hide, and a search icon appears in the title. When not stuck, the normal
 * groups and descriptions return, the title bar is updated and the icon hides. The activity's
 * showTitleSearch flag records which state is shown.
 */
package app.online

import android.view.View
import com.elrivia.code.extend.setVisible
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.home.online.OpenOnlineActivity

class OpenOnlineScrollCallback(
    private val binding: ActivityOpenOnlineBinding,
    private val activity: OpenOnlineActivity, ): ConsecutiveScrollerLayout.OnPermanentStickyChangeListener{
    /**
     * 根据吸顶状态切换标题栏搜索与开通方式的显示
     */
    override fun onStickyChange(list: List<View>) {
        binding.run {
            // The listener's list argument is ignored. Stick state is asked of the scroller for
            // listLayout directly.
            val headerVisible = scrollerLayout.theChildIsStick(binding.listLayout)
            if (headerVisible) {
                activity.showTitleSearch = true
                tvOpenByPhoneDesc.visibility = View.GONE
                tvOpenByWxDesc.visibility = View.GONE
                groupPhoneNomal.setVisible(false)
                groupWxNomal.setVisible(false)
                groupPhone.setVisible(true)
                groupWx.setVisible(true)
                titleSearchIconView.visibility = View.VISIBLE
            } else {
                activity.showTitleSearch = false
                tvOpenByPhoneDesc.visibility = View.VISIBLE
                tvOpenByWxDesc.visibility = View.VISIBLE
                groupPhoneNomal.setVisible(true)
                groupWxNomal.setVisible(true)
                groupPhone.setVisible(false)
                groupWx.setVisible(false)
                // updateTitleBar is called only in this branch, with false because showTitleSearch
                // was just cleared. The stuck branch leaves the title bar to the search icon
                // click.
                activity.updateTitleBar(activity.showTitleSearch)
                titleSearchIconView.visibility = View.GONE
            }
        }
    }
}
