/*
 * Hosts the appointment-record screen: a two-page pager holding WaitFragment and DoneFragment,
 * switched by tapping two header views, plus an area picker opened from the title bar. At start it
 * runs the area fetch through the shared SolbeTorViewModel and observes areaLiveData. Picking an
 * area goes through applyArea, which stores it, shows its hospital name in the title and pushes
 * its id into the view model, where WaitFragment observes selectedAreaId. The title tap opens a
 * picker only once areaList holds at least one area.
 */
package com.calriria.doctor.ui.home.scheduling.solbeTor

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.databinding.ActivitySolbeTorBinding
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.common.title.SolbeTorTitleLayout
import com.calriria.doctor.ui.popup.SolbeTorPopup
import com.calriria.doctor.ui.popup.SolbeTorPopupListener
import com.lxj.xpopup.core.PopupInfo
import solbetor.impl.FetchSchedulingAreaCoroutine
import solbetor.impl.PosterPermissions
import solbetor.impl.SolbeTorErrorHandler
import solbetor.impl.SchedulingAreaUpdateLambda

/**
 * 预约记录
 */
class SolbeTorActivity : BaseBindingActivity<ActivitySolbeTorBinding>() {

    @BindViewModel(model = SolbeTorViewModel::class)
    @Keep
    lateinit var viewModel: SolbeTorViewModel

    /**
     * Holds the last picker built, so a tap in the expanded state acts on it; it stays null until
     * the first picker, so that tap does nothing before then.
     */
    private var popup: SolbeTorPopup? = null
    /**
     * Null until applyArea runs; while null, the picker preselects the first entry of areaList.
     */
    var selectedArea: SchedulingArea.SchedulingAreaBean? = null
    val areaList = arrayListOf<SchedulingArea.SchedulingAreaBean>()

    override fun initPage(savedInstanceState: Bundle?) {
        // 设置ViewPager
        binding.viewPager.adapter = CommonFragmentAdapter(
            listOf<PageFragment>(WaitFragment(), DoneFragment()),
            null,
            supportFragmentManager
        )
        // With only two pages, a limit of 2 keeps both fragments created while switching, so
        // neither page's state is rebuilt.
        binding.viewPager.offscreenPageLimit = 2
        // 设置Tab切换监听
        binding.footerLayout.setOnClickListener { switchTab(0) }
        // The footer view selects page 0 and the header view selects page 1, whatever their names
        // suggest.
        binding.headerLayout.setOnClickListener { switchTab(1) }
        // 初始化选中Tab
        switchTab(0)
        // 数据绑定
        viewModel.areaLiveData.observe(this, PosterPermissions(this))
        // The fetch asks for a dialog while loading but no error display; the list loaders ask for
        // neither.
        viewModel.launchOnlySuccess(
            block = { FetchSchedulingAreaCoroutine(viewModel)() },
            success = SchedulingAreaUpdateLambda(viewModel),
            error = { SolbeTorErrorHandler(viewModel)(it) },
            isShowDialog = true,
            isShowError = false
        )
    }

    override fun createTitleLayout(): TitleLayout = SolbeTorTitleLayout(this, {
        // A tap while collapsed opens the area picker and a tap while expanded dismisses the last
        // one shown. With no areas loaded, the tap opens nothing.
        if (!(titleLayout as SolbeTorTitleLayout).expanded) {
            if (areaList.isNotEmpty()) {
                // 弹出院区选择
                val changeView = titleLayout as SolbeTorTitleLayout
                val popupInfo = PopupInfo()
                popupInfo.g = SolbeTorPopupListener(changeView)
                popupInfo.d = binding.popupAtLine
                // Preselected id example: areas A (id "10") and B (id "20") with nothing chosen
                // gives "10"; after B has been picked it gives "20". The callback passes the
                // chosen area to applyArea.
                val areaPopup = SolbeTorPopup(
                    this,
                    selectedArea?.area_id ?: areaList[0].area_id,
                    areaList
                ) {
                    applyArea(this, it)
                }
                areaPopup.a_5 = popupInfo
                popup = areaPopup
                popup!!.s()
            }
        } else {
            popup?.d()
        }
    })

    /**
     * Each branch colours both labels and toggles both lines, so exactly one tab looks selected;
     * any index other than 0 or 1 changes nothing. The page change has no scroll animation.
     */
    fun switchTab(index: Int) {
        when (index) {
            0 -> {
                setLabelSelected(binding.waitLabel, true)
                binding.waitLine.setVisible(true)
                setLabelSelected(binding.doneLabel, false)
                binding.doneLine.setVisible(false)
                // 切换到候诊列表
                binding.viewPager.setCurrentItem(0, false)
            }
            1 -> {
                setLabelSelected(binding.waitLabel, false)
                binding.waitLine.setVisible(false)
                setLabelSelected(binding.doneLabel, true)
                binding.doneLine.setVisible(true)
                // 切换到过号/完成列表
                binding.viewPager.setCurrentItem(1, false)
            }
        }
    }

    private fun setLabelSelected(view: TextView, selected: Boolean) {
        view.setTextColor(app.theme.ColorResolver.getColor(this, if (selected) R.color.color_FF222222 else R.color.color_FF999999))
    }

    companion object {
        /**
         * selectedArea is set first so the next picker preselects this area. setValue must run on
         * the main thread, and it notifies observers even when the id is unchanged, so choosing
         * the same area again still reaches WaitFragment's observer.
         */
        fun applyArea(activity: SolbeTorActivity, area: SchedulingArea.SchedulingAreaBean) {
            activity.selectedArea = area
            // 设置院区
            val layout = activity.titleLayout as SolbeTorTitleLayout
            layout.rootLayout.findViewById<TextView>(R.id.topTitle).text = area.hospital
            // 刷新预约数据
            activity.viewModel.selectedAreaId.setValue(area.area_id)
            activity.viewModel.defaultAreaId.setValue(area.area_id)
        }
    }
}
