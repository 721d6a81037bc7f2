/*
 * Routes callbacks from three listener interfaces to host, casting it to the screen each callback
 * belongs to, so a host of another type throws ClassCastException. A page-mode pick updates the
 * reading menu's setting, saves it through SettingStore and applies the stored mode to the page
 * view; a list tap opens the consult detail route for the tapped fast consult.
 */
package app.topspeed

import android.view.View
import app.config.SettingStore
import app.read.listener.ReadSettingListener
import app.util4.DoctorRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calriria.doctor.data.ConsultFast
import com.calriria.doctor.data.PageMode
import com.calriria.doctor.ui.advisory.topspeed.TopSpeedListActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import adapter.BaseListAdapter.ItemListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import option.OptionSelectListener
import picker.OptionPickerDialog

class ClickDispatcher(val host: Any) :
    OptionSelectListener, ItemClickListener, ItemListener {

    override fun onPageModeSelected(option: Any, selected: Int): Boolean {
        val self = host as ReadSettingMenu
        val picker = option as OptionPickerDialog
        // Indexes 0 to 5 follow the picker's option order; any other index keeps the old mode, yet
        // the dialog is still dismissed and the setting saved.
        when (selected) {
            0 -> self.setting.pageMode = PageMode.COVER
            1 -> self.setting.pageMode = PageMode.SIMULATION
            2 -> self.setting.pageMode = PageMode.SLIDE
            3 -> self.setting.pageMode = PageMode.VERTICAL_COVER
            4 -> self.setting.pageMode = PageMode.SCROLL
            5 -> self.setting.pageMode = PageMode.NONE
        }
        picker.dismiss()
        SettingStore.saveSetting(self.setting)
        (self.callback as ReadSettingListener).activity.pageView.setPageMode((self.callback as ReadSettingListener).activity.readSetting.pageMode)

        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = host as TopSpeedListActivity
        val item = adapter.getItem(position) as ConsultFast
        DoctorRouter.route(
            self,
            "consultApplyDetail",
            "EXTRA_IS_WAIT_CONFIRM" to true,
            "EXTRA_IS_FAST" to true,
            "EXTRA_FAST_ID" to item.fast_id
        )
    }
}
