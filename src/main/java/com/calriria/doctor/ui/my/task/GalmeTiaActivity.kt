/*
 * Runs a task screen that shows a list of tasks and whether the user can withdraw cash. On every
 * resume it asks the view model for task info and web content. initPage sets up three lists and
 * observes the view model's LiveData. Each task-info update fills all three lists and chooses
 * between the withdraw button and a hint counting the tasks still open. Tapping an unfinished
 * action task either sends a WeChat subscribe-message request or routes to the task's route;
 * tapping an info task always routes.
 */
package com.calriria.doctor.ui.my.task

import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ViewClickBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.GalmeTiaInfo
import com.calriria.doctor.databinding.ActivityGalmeTiaBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.my.task.adapter.TaskAdapter
import com.calriria.doctor.ui.my.task.adapter.TaskStepAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecorationPx
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import newbie.task.FetchGalmeTiaInfoAction
import newbie.task.FetchWebContentAction
import newbie.task.IgnoreResourceErrorAction
import newbie.task.GalmeTiaEmptyAction
import newbie.task.GalmeTiaInfoConsumer
import newbie.task.WebContentConsumer
import app.util4.DoctorRouter
import app.util4.ToastUtils2

class GalmeTiaActivity : BaseBindingActivity<ActivityGalmeTiaBinding>() {

    companion object {

        const val defaultTypeCode: Int = 0
    }

    /**
     * lateinit: it must be assigned before onResume or initPage reads it, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    @Keep
    @BindViewModel(model = GalmeTiaViewModel::class)
    lateinit var viewModel: GalmeTiaViewModel

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Same caching as elsewhere: only non-null findViewById results are stored, and ids not found
     * are looked up again on later calls.
     */
    override fun findViewCached(viewId: Int): View? {
        var v = viewCache[viewId]
        if (v == null) {
            v = findViewById(viewId)
            if (v != null)
                viewCache[viewId] = v
        }
        return v
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "完成任务领现金")
    }

    private val stepAdapter = TaskStepAdapter()

    /**
     * Taps only act on tasks with status 0; the observer counts status 1 as complete, so finished
     * tasks ignore taps.
     */
    private val actionTaskAdapter =
        TaskAdapter(true) { data: GalmeTiaInfo.Info, position: Int ->
            if (data.status == 0) {
                if (data.route == "attentionWX") {
                    //加关注
                    if (wxApi == null) {
                        // The WeChat API object is created on the first attentionWX tap and reused
                        // for later taps.
                        wxApi = WXAPIFactory.createWXAPI(this@GalmeTiaActivity, "YOUR_WECHAT_APP_ID")
                    }
                    // The subscribe request is sent only when the installed WeChat reports an API
                    // level at or above this fixed threshold; otherwise a toast is shown instead.
                    if (wxApi!!.getWXAppSupportAPI() >= 620756998) {
                        val req = SubscribeMessage.Req()
                        req.scene = 0
                        req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID"
                        req.reserved = "attention"
                        wxApi!!.sendReq(req)
                    } else {
                        ToastUtils2.show("当前微信版本不支持订阅消息")
                    }
                } else {
                    DoctorRouter.route(this@GalmeTiaActivity, data.route)
                }
            }
        }

    /**
     * Unlike the action list, info tasks route on every tap, whatever their status.
     */
    private val infoTaskAdapter =
        TaskAdapter(false) { data: GalmeTiaInfo.Info, position: Int ->
            DoctorRouter.route(this@GalmeTiaActivity, data.route)
        }

    /**
     * Both fetches run on each resume, so coming back from a routed task screen refreshes
     * completion state and the header text.
     */
    override fun onResume() {
        super.onResume()
        viewModel.launchOnlySuccess(
            FetchGalmeTiaInfoAction(viewModel),
            GalmeTiaInfoConsumer(viewModel),
            GalmeTiaEmptyAction(viewModel)
        )

        viewModel.launchOnlySuccess(
            FetchWebContentAction(),
            WebContentConsumer(viewModel),
            IgnoreResourceErrorAction()
        )

    }

    override fun initPage(savedInstanceState: Bundle?) {
        //页面初始化

        //步骤间距
        val windowWidth = resources.displayMetrics.widthPixels
        // Leaves the two side margins and four thumbs, then splits the rest into eight gaps; e.g.
        // width 1080, margin 40, thumb 120 gives (1080 - 80 - 480) / 8 = 65 px, passed to the
        // decoration as 65, 65 and 130.
        val space =
            (windowWidth - 2f * resources.getDimension(R.dimen.common_layout_second_margin) - 4f * resources.getDimension(
                R.dimen.my_task_step_thumb_size
            )) / 8
        ViewClickBinder.bindClick(binding.withdrawDeposit) {
            DoctorRouter.route(this@GalmeTiaActivity, "myAccount")
        }
        //测量步骤列表尺寸
        var itemWidth = 0
        var itemHeight = 0
        val taskList: RecyclerView = binding.rookieTaskStep
        // Without layout params the measurement falls back to MATCH_PARENT width and WRAP_CONTENT
        // height.
        var lp: ViewGroup.LayoutParams? = taskList.layoutParams
        if (null == lp)
            lp =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed lp.width gives an EXACTLY
        // spec, and MATCH_PARENT or WRAP_CONTENT give an UNSPECIFIED one.
        val widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width)
        // A positive height is measured EXACTLY; MATCH_PARENT or WRAP_CONTENT heights are measured
        // UNSPECIFIED.
        val heightSpec = if (lp.height > 0)
            View.MeasureSpec.makeMeasureSpec(
                lp.height,
                View.MeasureSpec.EXACTLY
            ) else
            View.MeasureSpec.makeMeasureSpec(
                lp.height,
                View.MeasureSpec.UNSPECIFIED
            )
        taskList.measure(widthSpec, heightSpec)
        itemWidth = taskList.measuredWidth
        itemHeight = taskList.measuredHeight
        Size(itemWidth, itemHeight)
        binding.rookieTaskStep.apply {
            addItemDecoration(
                CommonLinearLayoutItemDecorationPx(
                    space.toInt(), space.toInt(), space.toInt() * 2, 3
                )
            )
            layoutManager = LinearLayoutManager(this@GalmeTiaActivity, RecyclerView.HORIZONTAL, false)
            adapter = stepAdapter
        }
        binding.historyList.apply {
            // Auto-measure lets each vertical list take its height from its items.
            layoutManager =
                LinearLayoutManager(this@GalmeTiaActivity).also { it.isAutoMeasureEnabled = true }
            adapter = actionTaskAdapter
        }
        binding.rewardList.apply {
            layoutManager =
                LinearLayoutManager(this@GalmeTiaActivity).also { it.isAutoMeasureEnabled = true }
            adapter = infoTaskAdapter
        }

        // Example: 4 tasks with 3 at status 1 hides the button and shows a hint with 4 - 3 = 1
        // remaining. An empty list is handled first, because 0 == 0 would otherwise count as all
        // complete; it hides the whole withdraw area.
        viewModel.taskInfo.observe(this, {
            var completeCount = 0
            it.list.forEach { task ->
                if (task.status == 1) {
                    completeCount += 1
                }
            }
            if (it.list.isEmpty()) {
                binding.withdrawDepositLayout.setVisible(false)
            } else {
                // Outside the empty case, the withdraw area is visible only when is_open_account
                // is 1, whichever of button or hint is chosen below.
                binding.withdrawDepositLayout.setVisible(it.is_open_account == 1)
                if (completeCount == it.list.size) {
                    //可以领取
                    binding.withdrawDeposit.setVisible(true)
                    binding.withdrawDepositHint.setVisible(false)
                } else {
                    //完成任务展示方式
                    binding.withdrawDeposit.setVisible(false)
                    binding.withdrawDepositHint.setVisible(true)
                    binding.withdrawDepositHint.text =
                        "仅差${it.list.size - completeCount}个任务，即可提现150元"
                }
            }
            // The step and action lists both show list, while the info list shows list_long.
            stepAdapter.setList(it.list)
            actionTaskAdapter.setList(it.list)
            infoTaskAdapter.setList(it.list_long)
        })
        viewModel.content.observe(this, {
            // A missing info sets null text, which leaves the title empty.
            binding.titleText.text = it.info?.content
        })
    }
}
