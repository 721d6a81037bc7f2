/*
 * Screen showing the doctor's schedule table and an on/off switch. On start it asks the view model
 * for schedule info; each result sets the switch and is cut into rows of up to seven days, each
 * prefixed by the shared label cell, before going to SchedulingListAdapter. The button sends the
 * opposite of the switch's current state, and the switch only flips when the view model reports
 * success through emptyData.
 */
package com.calriria.doctor.ui.home.scheduling

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Scheduling
import com.calriria.doctor.databinding.ActivityTalraTroBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util.setThrottleClick as clickWithTrigger
import popup.PopupConfig
import app.util4.DoctorRouter

class TalraTroActivity : BaseBindingActivity<ActivityTalraTroBinding>() {

    @BindViewModel(model = TalraTroViewModel::class)
    @Keep
    lateinit var viewModel: TalraTroViewModel

    // Leading column of every row: the morning / afternoon / night labels
    private val defaultScheduling by lazy {
        // isFirstTag true makes the inner adapter draw the slot labels; this one instance is
        // reused at the head of every row.
        Scheduling(true, 0, "")
    }

    /**
     * Day taps only show a toast; tapping the rules label opens a dialog with the scheduling rules
     * text.
     */
    private val schedulingAdapter = SchedulingListAdapter(tips = {
        val popupConfig = PopupConfig()
        val dialog: BasePopupView =
            CommonDialog1(this, "规则说明", resources.getString(R.string.scheduling_rules_explanation)) {
                it.d()
            }
        dialog.a_5 = popupConfig
        dialog.s()
    }, itemClick = { _, _, _ ->
        showToast("请联系客服进行坐诊信息设置")
    })

    override fun createTitleLayout(): TitleLayout {
        val commonTitleWithActionLayout =
            CommonTitleWithActionLayout(this, "", "预约记录") {
                DoctorRouter.route(this, "solbeTor")
            }
        return commonTitleWithActionLayout
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                topEdge = R.dimen.decoration_10,
                bottomEdge = R.dimen.decoration_10,
                itemSpacing = R.dimen.decoration_10,
            )
        )
        binding.recyclerView.adapter = schedulingAdapter

        binding.button.clickWithTrigger {
            // Sends 1 when the switch is off and 0 when it is on, the opposite of what is shown.
            viewModel.talraTroStatusRequest(if (!binding.switchView.isChecked) 1 else 0)
        }
        viewModel.schedulingInfo.observe(this) {
            binding.switchView.isChecked = it.is_scheduling == 1
            val list = it.list
            val schedulingList = mutableListOf<List<Scheduling>>()
            if (list.isNotEmpty()) {
                // Up to seven days fit one row, so the whole list goes into a single row after the
                // label cell.
                if (list.size <= 7) {
                    val m = mutableListOf<Scheduling>()
                    m.add(defaultScheduling)
                    m.addAll(list)
                    schedulingList.add(m)
                } else {
                    // Ceiling of size/7: 16 days are 2 full weeks plus 2 days, so count is 3 and
                    // the rows cover 0–7, 7–14 and 14–16.
                    val count = if (list.size % 7 == 0) {
                        list.size / 7
                    } else {
                        list.size / 7 + 1
                    }
                    for (i in 0 until count) {
                        val m = mutableListOf<Scheduling>()
                        // Only the last row may be shorter, so it ends at list.size instead of
                        // (i+1)*7.
                        val otherList = if (i < count - 1) {
                            list.subList(i * 7, (i + 1) * 7)
                        } else {
                            list.subList(i * 7, list.size)
                        }
                        m.add(defaultScheduling)
                        m.addAll(otherList)
                        schedulingList.add(m)
                    }
                }
            }
            // An empty list leaves schedulingList empty, which clears the table.
            schedulingAdapter.setList(schedulingList)
        }
        viewModel.emptyData.observe(this) {
            // Fires only after the status request succeeds, flipping the switch to match the
            // status that was sent.
            binding.switchView.isChecked = !binding.switchView.isChecked
        }

        // 请求医生当前排班的状态
        viewModel.mySchedulingInfo()
    }
}
